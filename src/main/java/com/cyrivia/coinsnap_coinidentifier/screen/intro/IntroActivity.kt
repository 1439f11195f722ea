/*
 * Runs the onboarding carousel of three image-and-title pages in a ViewPager2 with a dot
 * indicator. The button under it reads Next until the last page and Start there. Native ads load
 * when the screen starts and again on reaching the second page. The adapter's item count decides
 * both the button label and when a tap leaves for PremiumActivity with the SPLASH extra. The
 * status bar is made transparent with dark icons over content drawn edge to edge.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.intro

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityIntroBinding
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity

class IntroActivity : BaseNormalActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {

    private lateinit var adapter: IntroPagerAdapter

    override fun initData() {
        hideStatusBar()
        // Looks the ad container up by id rather than through the binding; the full-screen
        // template used later comes from the binding instead.
        AdsManager.loadNativeAds(this, findViewById<TemplateView>(R.id.myTemplate), com.cyrivia.ads.R.string.coinsnap_native_intro_id)
    }

    override fun initView() {
        setupViewPagerWithIndicator()
    }

    override fun handleEvent() {
        setupNextButton()
    }

    private fun setupViewPagerWithIndicator() {
        val binding = bindingActivity
        val images = listOf(
            Pair(R.drawable.img_intro1, getString(R.string.txt_title_intro1)), Pair(R.drawable.img_intro2, getString(R.string.txt_title_intro2)), Pair(R.drawable.img_intro3, getString(R.string.txt_title_intro3))
        )

        adapter = IntroPagerAdapter(images)
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.viewPager)
    }

    private fun setupNextButton() {
        val binding = bindingActivity
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.viewPager.adapter != null){
                    // With three pages itemCount - 1 is 2, so index 2 shows Start and indices 0
                    // and 1 show Next.
                    if (position == binding.viewPager.adapter!!.itemCount - 1) {
                        binding.tvNext.text = getString(R.string.txt_start)
                    } else {
                        binding.tvNext.text = getString(R.string.txt_next)
                    }
                    // Fires every time page index 1 is selected, so swiping back and forth
                    // requests the full-screen native ad again each time.
                    if (position == 1) {
                        AdsManager.loadFullNativeAds(this@IntroActivity, bindingActivity.myTemplateFull, com.cyrivia.ads.R.string.coinsnap_full_native_intro_id)
                    }
                }
            }
        })

        binding.tvNext.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            val pagerAdapter = binding.viewPager.adapter
            // Taps advance one page until the last; on the last page, or if no adapter is set, the
            // tap goes on to the premium screen.
            if (pagerAdapter != null && currentItem < pagerAdapter.itemCount - 1) {
                binding.viewPager.currentItem = currentItem + 1
            } else {
                val intent = Intent(this, PremiumActivity::class.java)
                intent.putExtra("SPLASH", true)
                startActivity(intent)
                // Finishing removes the intro from the back stack, so Back from the premium screen
                // does not return here.
                finish()
            }
        }
    }

    private fun hideStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val windowInsetsController = window.insetsController
            if (windowInsetsController != null) {
                windowInsetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and later the swipe behaviour set just above is replaced by the
                    // default one.
                    windowInsetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_DEFAULT
                }
                // Passing the same flag as value and mask turns the light status bar appearance
                // on, giving dark icons over the transparent bar.
                windowInsetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
