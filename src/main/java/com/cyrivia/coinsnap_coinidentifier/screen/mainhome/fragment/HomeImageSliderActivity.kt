/*
 * Shows images passed in the launching Intent in a swipeable ViewPager2, with a "current/total"
 * counter in tvPosition. The Intent's "mCheckAC" int picks the source: 1 shows a single obverse
 * URI, and other values show the "imageUrls" string list starting at "imageUrlsPositon". Every
 * branch builds an ImageSliderAdapter from either the list or the URI and passes mCheckAC on to
 * it.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityHomeImageSliderBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.ImageSliderAdapter

class HomeImageSliderActivity : BaseNormalActivity<ActivityHomeImageSliderBinding>(ActivityHomeImageSliderBinding::inflate) {

    private lateinit var adapter: ImageSliderAdapter
    override fun initData() {
        // Defaults to 0 when the extra is absent, so such launches fall to the else branch.
        var mCheckAC = intent.getIntExtra("mCheckAC", 0)
        when (mCheckAC) {
            // Checked first, so any value outside 0 and 1 (for example 2 or -1) lands here, which
            // leaves 1 and then 0 (as else) for the later branches.
            !in 0..1 -> {
                checkStoragePermissions()
                // Lấy thông tin URI từ dữ liệu của Intent
                val stringArrayListExtra = intent.getStringArrayListExtra("imageUrls")

                Log.d("TAG", "Received URIs: $stringArrayListExtra")

                // -1 is the default, meaning no start position was sent.
                val positionImage = intent.getIntExtra("imageUrlsPositon", -1)

                bindingActivity.apply {
                    adapter = ImageSliderAdapter(applicationContext, stringArrayListExtra, null, mCheckAC)
                    viewPager.adapter = adapter
                    // An out-of-range start falls back to the first page; for example, position 5
                    // with 3 URLs gives 0 and the label "1/3".
                    val positionS = if (positionImage != -1) {
                        if (positionImage >= stringArrayListExtra!!.size) {
                            0
                        } else {
                            positionImage
                        }
                    } else {
                        0 // Position không hợp lệ
                    }
                    viewPager.setCurrentItem(positionS, false)
                    // The label is 1-based while ViewPager2 positions are 0-based.
                    tvPosition.text = "${positionS + 1}/${stringArrayListExtra!!.size}"
                    // Keeps the counter in step as the user swipes, using the size of the list
                    // captured here.
                    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            tvPosition.text = "${position + 1}/${stringArrayListExtra!!.size}"
                        }
                    })
                }
            }

            // Single-image mode: only the obverse URI is passed, so the counter is fixed at 1/1.
            1 -> {
                bindingActivity.apply {
                    val obverseImageUri = intent.getStringExtra("obverseImageUri")
                    // A missing extra leaves obverseUri null, and it goes to the adapter as is.
                    val obverseUri = obverseImageUri?.let { Uri.parse(it) }
                    adapter = ImageSliderAdapter(applicationContext, null, obverseUri, mCheckAC)
                    viewPager.adapter = adapter
                    tvPosition.text = "1/1"
                }
            }
            else -> {
                // A missing list becomes an empty list instead of null.
                val stringArrayListExtra: ArrayList<String> = intent.getStringArrayListExtra("imageUrls") ?: arrayListOf()
                val positionImage = intent.getIntExtra("imageUrlsPositon", -1)
                Log.d("TAG", "DataImage: $stringArrayListExtra $positionImage")
                bindingActivity.apply {
                    adapter = ImageSliderAdapter(applicationContext,stringArrayListExtra,null,mCheckAC)
                    viewPager.adapter = adapter
                    // Both checks are combined here; for example, position 2 with 2 URLs is not
                    // below 2, so it gives 0.
                    val positionS = if (positionImage != -1 && positionImage < stringArrayListExtra.size) {
                        positionImage
                    } else {
                        0
                    }
                    viewPager.setCurrentItem(positionS, false)
                    tvPosition.text = "${positionS + 1}/${stringArrayListExtra.size}"
                    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            tvPosition.text = "${position + 1}/${stringArrayListExtra.size}"
                        }
                    })
                }
            }
        }
    }



    /**
     * Requests READ_MEDIA_IMAGES with request code 1 only when it is not granted and the device
     * runs TIRAMISU or later; on older versions no request is made.
     */
    private fun checkStoragePermissions() {
        // Check if the app has the permission to read media images
        val permissionGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED

        if (!permissionGranted) {
            // If the permission is not granted, request it from the user
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1
                )
            }
        }
    }
    /**
     * The branch for values outside 0..1 in initData also calls this check.
     */
    override fun initView() {
        Log.d("TAG", "initView: ")
        checkStoragePermissions() // Check for permissions
    }

    override fun handleEvent() {
        Log.d("TAG", "handleEvent: ")
    }
}
