/*
 * Runs a CameraX screen that collects two coin images, the obverse and then the reverse, either
 * from the camera or from the gallery. It crops each into a circle, saves it to the cache, and
 * opens CameraScanActivity with both file URIs. The obverse and reverse bitmap and URI fields,
 * together with isSelectingObverse, decide which slot the next image fills.
 * checkAndNavigateToCameraScanActivity runs after every fill, acts only once both URIs are set,
 * and then clears them. startCamera needs the camera permission. It binds the preview and capture
 * use cases and replaces the capture and flash click handlers. The screen also loads a banner ad
 * and shows a rating dialog when a stored counter reaches 3.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.camera

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.onCreateDialog
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.ads.utils.Utils
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCameraBinding
import com.cyrivia.coinsnap_coinidentifier.screen.feedback.FeedBackActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeImageSliderActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class CameraActivity : BaseNormalActivity<ActivityCameraBinding>(ActivityCameraBinding::inflate) {

    private lateinit var cameraExecutor: ExecutorService
    /**
     * Null until startCamera binds a camera, and reassigned on every rebind. The zoom listener and
     * the flash handler read it, so before binding, zoom only logs.
     */
    private var camera: Camera? = null
    /**
     * A slot counts as filled when either its bitmap or its URI is non-null. Camera captures set
     * both, while gallery picks set only the URI.
     */
    private var obverseImageBitmap: Bitmap? = null
    private var reverseImageBitmap: Bitmap? = null
    private var obverseImageUri: Uri? = null
    private var reverseImageUri: Uri? = null
    /**
     * Lens direction passed to every startCamera call. It defaults to the back camera.
     */
    var cameraFacing = CameraSelector.LENS_FACING_BACK
    private val perCamera = Manifest.permission.CAMERA
    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera permission
     * answer.
     */
    private val requestCodePerCamera = 100
    /**
     * True while the next camera capture should fill the obverse slot. False sends captures to the
     * reverse slot.
     */
    private var isSelectingObverse = true
    private var captureCount = 0
    /**
     * Looked up lazily. startCamera reads its size for the aspect ratio and hands its surface
     * provider to the preview.
     */
    private val previewView: PreviewView by lazy { findViewById((R.id.cameraPreview)) }
    companion object {
        /**
         * Shared by the storage permission request and the gallery pick. onActivityResult filters
         * gallery results on it.
         */
        private const val PICK_IMAGE_REQUEST = 1
        /**
         * Caps how many clip-data items from one gallery pick are read. For example, 5 picked
         * images become 2.
         */
        private const val MAX_IMAGES = 2 // Số lượng ảnh tối đa
    }
    /**
     * Registered as a field so it exists before the activity starts. It is launched with
     * WRITE_EXTERNAL_STORAGE from the capture handler, and a grant restarts the camera.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startCamera(cameraFacing)
            }
        }

    /**
     * One-time setup: banner ad, executor, a bump of the persisted rating counter, and full-screen
     * mode.
     */
    override fun initData() {
        loadBannerAds()
        cameraExecutor = Executors.newSingleThreadExecutor()
        val sharedPref = SharedPref(this)
        // Increments the stored counter once each time initData runs. initView compares the
        // counter against 3.
        sharedPref.showRating++
        setFullScreenWithLimitScreen(true)
        Log.d("TAG", "initData: ")
    }

    private fun loadBannerAds() {
        AdsManager.loadBannerAds(this, bindingActivity.frAdContainer, getString(com.cyrivia.ads.R.string.coinsnap_banner_id))
    }

    /**
     * Starts the camera right away if permission is already held, otherwise asks for it. It shows
     * the no-access overlay while permission is missing and greys the reverse label, because the
     * obverse is filled first.
     */
    override fun initView() {
        requestCameraPermission()
        showLayoutAccess(isPermissionGranted(perCamera))
        bindingActivity.tvReverse.setTextColor(ContextCompat.getColor(this, R.color.black_50))

        val sharedPref = SharedPref(this)
        val rating = sharedPref.showRating
        // Exact equality means the dialog appears only while the counter reads 3, not on later
        // counts.
        if(rating == 3){
            showDialogRating()
        }

    }

    /**
     * "Not really" dismisses the dialog and opens FeedBackActivity. "Good" calls Utils.goToCHPlay
     * and leaves the dialog open.
     */
    private fun showDialogRating(){
        val dialog = onCreateDialog(R.layout.layout_dialog_rating, true)
        val rltNotReally = dialog.findViewById<RelativeLayout>(R.id.rltNotReally)
        val rltGood = dialog.findViewById<RelativeLayout>(R.id.rltGood)
        rltNotReally.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, FeedBackActivity::class.java)
            startActivity(intent)
        }
        rltGood.setOnClickListener {
            Utils.goToCHPlay(this)
        }
        dialog.show()
    }

    /**
     * If permission is held, the camera starts. Otherwise the system dialog opens, and its answer
     * arrives in onRequestPermissionsResult under requestCodePerCamera.
     */
    private fun requestCameraPermission() {
        if (isPermissionGranted(perCamera)) {
            startCamera(cameraFacing)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(perCamera),
                requestCodePerCamera
            )
        }
    }

    /**
     * Re-reads the actual permission state instead of grantResults. Any other request code,
     * including PICK_IMAGE_REQUEST, falls through untouched.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodePerCamera) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    perCamera
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showLayoutAccess(true)
                startCamera(cameraFacing)
            } else {
                Toast.makeText(this, getString(R.string.txt_go_to_setting), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(applicationContext, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun showLayoutAccess(isGranted: Boolean) {
        bindingActivity.layoutNoAccess.visibility = if (isGranted) View.GONE else View.VISIBLE
    }

    /**
     * Wires the static controls. The capture listener set here lasts only until startCamera binds
     * a camera and installs its own.
     */
    override fun handleEvent() {
        bindingActivity.imgClose.setOnClickListener {
            finish()
        }
        bindingActivity.imgPremium.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }
        bindingActivity.imgPlus.setOnClickListener {
            // Steps of 10. The guard checks the value before stepping, and SeekBar clamps the
            // result to its range: 95 with max 100 becomes 100.
            if (bindingActivity.seekbar.progress < bindingActivity.seekbar.max) {
                bindingActivity.seekbar.progress += 10
            }
        }
        bindingActivity.imgMinus.setOnClickListener {
            if (bindingActivity.seekbar.progress > 0) {
                bindingActivity.seekbar.progress -= 10
            }
        }
        bindingActivity.seekbar.setOnSeekBarChangeListener(object :
            android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {
                Log.e("CameraActivity", "gg")
            }

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {
                Log.e("CameraActivity", "gg")
            }

            override fun onProgressChanged(
                seekBar: android.widget.SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // setLinearZoom takes 0 to 1, so progress is divided by 100; a progress of 30
                // gives 0.3. Without a bound camera, it only logs.
                camera?.cameraControl?.setLinearZoom(progress / 100f) ?: run {
                    Log.e("CameraActivity", "Camera is not initialized")
                }
            }
        }
        )
        // Asks for read permission when missing and opens the picker immediately, without waiting
        // for the answer.
        bindingActivity.lnPhotos.setOnClickListener {
            checkStoragePermissions()
            openGallery()
        }
        bindingActivity.tvAllowAccess.setOnClickListener {
            showDialogPermission()
        }
        bindingActivity.lnSnapTips.setOnClickListener {
            revealSnapTips()

        }
        // Before binding, tapping capture re-runs the permission request, which starts the camera
        // once permission is granted.
        bindingActivity.capture.setOnClickListener {
            requestCameraPermission()
        }
    }

    /**
     * Grows a circle from the view's right and bottom values up to the diagonal, so the whole
     * panel gets covered. A 300 by 400 view reveals to radius 500.
     */
    private fun revealSnapTips() {
        val centreX = bindingActivity.lnSnapTipsAnimation.right
        val centreY = bindingActivity.lnSnapTipsAnimation.bottom
        val finalRadius = hypot(
            bindingActivity.lnSnapTipsAnimation.width.toDouble(), bindingActivity.lnSnapTipsAnimation.height.toDouble()
        ).toInt()

        val animator = ViewAnimationUtils.createCircularReveal(
            bindingActivity.lnSnapTipsAnimation,
            centreX,
            centreY,
            0f,
            finalRadius.toFloat()
        )
        bindingActivity.lnSnapTipsAnimation.visibility = View.VISIBLE
        animator.start()

        // Set again on each reveal, replacing the earlier listener. The closing circle starts at
        // max(width, height), 400 for a 300 by 400 view, and shrinks to 0.
        bindingActivity.tvContinue.setOnClickListener {
            val centreXReverse = bindingActivity.lnSnapTipsAnimation.right
            val centreYReverse = bindingActivity.lnSnapTipsAnimation.bottom
            val finalRadiusReverse =
                max(bindingActivity.lnSnapTipsAnimation.width, bindingActivity.lnSnapTipsAnimation.height)

            val animatorReverse = ViewAnimationUtils.createCircularReveal(
                bindingActivity.lnSnapTipsAnimation,
                centreXReverse,
                centreYReverse,
                finalRadiusReverse.toFloat(),
                0f
            )

            animatorReverse.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The panel stays visible while the circle shrinks and is hidden only once the
                // animation finishes.
                override fun onAnimationEnd(animation: Animator) {
                    bindingActivity.lnSnapTipsAnimation.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            animatorReverse.start()
        }
    }

    /**
     * Explains the camera permission. "To set" re-requests it with requestCodePerCamera, so the
     * usual result handler shows or hides the overlay.
     */
    private fun showDialogPermission() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.txt_camera_permission)
            .setTitle(R.string.txt_permission_setting)

        builder.setNegativeButton(R.string.txt_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(R.string.txt_to_set) { dialog, _ ->
            dialog.dismiss()
            ActivityCompat.requestPermissions(
                this,
                arrayOf(perCamera),
                requestCodePerCamera
            )
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun checkStoragePermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                PICK_IMAGE_REQUEST
            )
        }
    }

    /**
     * The picked images come back in onActivityResult under PICK_IMAGE_REQUEST. Several images
     * arrive as clipData, and a single one as data.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Cho phép chọn nhiều ảnh
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    /**
     * Turns picked gallery images into obverse and reverse URIs. It calls
     * AdsManager.setUserOutApp(false) for every result, before the request filter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AdsManager.setUserOutApp(false)

        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            var selectedImages = mutableListOf<Uri>()
            // Kiểm tra nếu có ClipData (nghĩa là người dùng đã chọn nhiều ảnh)
            if (data.clipData != null) {
                val clipData = data.clipData
                val totalItemsSelected = clipData?.itemCount ?: 0
                val itemsToAdd = minOf(totalItemsSelected, MAX_IMAGES) // Chỉ thêm tối đa MAX_IMAGES

                for (i in 0 until itemsToAdd) {
                    clipData?.getItemAt(i)?.uri?.let {
                        selectedImages.add(it)
                    }
                }
            } else if (data.data != null) { // Người dùng chọn một ảnh
                data.data?.let {
                    selectedImages.add(it)
                }
            }

            // Fills the empty slots in order, obverse first. With both slots empty, picking two
            // images puts the first in the obverse and the second in the reverse. If the obverse
            // was captured already, the first image goes to the reverse and the second finds no
            // free slot and is dropped.
            if (selectedImages.isNotEmpty()) {
                for (uri in selectedImages) {
                    if (obverseImageBitmap == null && obverseImageUri == null) {
                        obverseImageUri = uri
                        // After a gallery obverse, the next camera capture goes to the reverse
                        // slot.
                        isSelectingObverse = false
                        bindingActivity.imgObverse.setImageURI(uri)
                        bindingActivity.iconCloseObverse.visibility = View.VISIBLE
                    } else if (reverseImageBitmap == null && reverseImageUri == null ) {
                        reverseImageUri = uri
                        bindingActivity.imgReverse.setImageURI(uri)
                    }
                }

                // Does nothing until both URIs are set.
                checkAndNavigateToCameraScanActivity(obverseImageUri, reverseImageUri)

            }

            // This reset listener is installed only after a gallery result. Camera captures
            // install their own in takePicture.
            bindingActivity.iconCloseObverse.setOnClickListener {
                obverseImageBitmap = null // Reset bitmap của ảnh mặt trước
                obverseImageUri = null // Reset URI của ảnh mặt trước
                bindingActivity.imgObverse.setImageResource(R.drawable.bg_coin_information)
                bindingActivity.iconCloseObverse.visibility = View.GONE
                isSelectingObverse = true // Đặt lại trạng thái để chọn lại ảnh
            }
        }
    }



    /**
     * Acts only when both URIs are non-null. It picks a crop size from the screen, crops both
     * images into circles, saves them under new names, and starts CameraScanActivity. Afterwards
     * it clears all four slot fields, so the next pair starts empty.
     */
    private fun checkAndNavigateToCameraScanActivity(obverseImageUri: Uri?, reverseImageUri: Uri?) {
        if (obverseImageUri != null && reverseImageUri != null) {
            // Lấy dữ liệu màn hình
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val densityDpi = displayMetrics.densityDpi
            // Tính toán kích thước màn hình và kích thước crop
            val diagonalInches = sqrt(width.toDouble().pow(2) + height.toDouble().pow(2)) / densityDpi
            // Only that exact pixel size with a 5.0 to 5.6 inch diagonal gets 1000. At 400 dpi the
            // same screen measures about 6.07 inches and gets 1600, as does every other screen.
            val targetSize = if (width == 1080 && height == 2176 && diagonalInches in 5.0..5.6) {
                1000
            } else {
                1600
            }
            // Crop ảnh về hình tròn
            val croppedObverseBitmap = centerCropCircularBitmapFromUri(this, obverseImageUri, targetSize)
            val croppedReverseBitmap = centerCropCircularBitmapFromUri(this, reverseImageUri, targetSize)

            // Timestamped names give each run its own cache file. If a crop returns null, the URI
            // is null and the extra holds the text "null".
            val croppedObverseUri = croppedObverseBitmap?.let {
                saveBitmapToFile(it, "obverse_${System.currentTimeMillis()}.png")
            }
            val croppedReverseUri = croppedReverseBitmap?.let {
                saveBitmapToFile(it, "reverse_${System.currentTimeMillis()}.png")
            }


            val intent = Intent(this, CameraScanActivity::class.java).apply {
                putExtra("obverseImageUri", croppedObverseUri.toString())
                putExtra("reverseImageUri", croppedReverseUri.toString())
            }
            startActivity(intent)


            // The this. prefix is needed because the parameters shadow these fields. Without it,
            // the slots would not be cleared.
            this.obverseImageUri = null
            this.reverseImageUri = null
            obverseImageBitmap = null
            reverseImageBitmap = null
        }
    }


    /**
     * The aspect ratio is read from the preview size before the provider future completes. The
     * listener runs on the main executor. It skips binding unless the lifecycle is at least
     * STARTED, and returns silently if no camera matches the lens. Because unbindAll runs first,
     * repeated calls from the permission paths replace the use cases instead of adding to them.
     */
    private fun startCamera(cameraFacing: Int) {
        val aspectRatio = aspectRatio(previewView.width, previewView.height)
        val listenableFuture = ProcessCameraProvider.getInstance(this)
        bindingActivity.apply {
            listenableFuture.addListener({
                try {
                    // Kiểm tra xem lifecycle có đang hoạt động (started) hay không
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        // get() does not block here, because the listener runs only after the
                        // future has completed.
                        val cameraProvider = listenableFuture.get()
                        val preview = Preview.Builder()
                            .setTargetAspectRatio(aspectRatio)
                            .build()
                        val imageCapture = ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .setTargetAspectRatio(aspectRatio)
                            .setTargetRotation(windowManager.defaultDisplay.rotation)
                            .build()
                        val cameraSelector = CameraSelector.Builder()
                            .requireLensFacing(cameraFacing)
                            .build()

                        // Kiểm tra thiết bị có camera phù hợp với selector không
                        if (!cameraProvider.hasCamera(cameraSelector)) {
                            return@addListener
                        }

                        // Hủy bỏ tất cả các use-case trước khi bind
                        cameraProvider.unbindAll()

                        // Gắn kết các use-case với vòng đời của ứng dụng
                        camera =
                            cameraProvider.bindToLifecycle(
                                this@CameraActivity,
                                cameraSelector,
                                preview,
                                imageCapture
                            )

                        // Xử lý sự kiện nhấn nút chụp ảnh
                        capture.setOnClickListener {
                            // When write permission is missing, it launches the request and still
                            // captures at once. A later grant re-runs startCamera through the
                            // launcher.
                            if (ContextCompat.checkSelfPermission(
                                    this@CameraActivity,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                            ) {
                                activityResultLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                            takePicture(imageCapture)
                        }

                        // Xử lý sự kiện bật đèn flash
                        toggleFlash.setOnClickListener {
                            // Safe to unwrap here because camera was assigned by the
                            // bindToLifecycle call just above.
                            setFlashIcon(camera!!)
                        }

                        // Cài đặt surface provider cho preview
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                    } else {
                        Log.w("CameraActivity", "Lifecycle is not active, skip binding camera")
                    }
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }, ContextCompat.getMainExecutor(this@CameraActivity))
        }
    }


    /**
     * Captures into memory on the main executor, so the decoding and rotation below also run on
     * the main thread. isSelectingObverse decides which slot receives the bitmap.
     */
    @SuppressLint("SetTextI18n")
    private fun takePicture(imageCapture: ImageCapture) {
        AdsManager.setUserOutApp(false)
        imageCapture.takePicture(ContextCompat.getMainExecutor(this), object :
            ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(imageProxy: ImageProxy) {
                // For an in-memory capture, plane 0 holds the whole encoded image, so its bytes
                // are decoded as one file, then turned upright by the capture's rotation (the
                // sensor is often mounted sideways).
                val buffer = imageProxy.planes[0].buffer
                // Copies the buffer's remaining bytes out, because the buffer belongs to the
                // proxy, which is closed at the end.
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let {
                    // Rotating by rotationDegrees with filtering turns, for example, a 4000 by
                    // 3000 frame reported at 90 degrees into 3000 by 4000.
                    val rotation = Matrix().apply { postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, rotation, true)
                }

                // The callback already runs on the main executor, so this block runs right away,
                // before the proxy is closed.
                runOnUiThread {
                    if (isSelectingObverse) {
                        obverseImageBitmap = bitmap
                        // A fixed name, so each obverse capture overwrites the same cache file.
                        obverseImageUri = saveBitmapToFile(bitmap,  "obverse.jpg")
                        bindingActivity.imgObverse.setImageBitmap(obverseImageBitmap)
                        bindingActivity.iconCloseObverse.visibility = View.VISIBLE
                        // Passing true moves the highlight to the reverse side.
                        updateSelectionUI(true)
                        isSelectingObverse = false

                        // Cập nhật icon đóng
                        bindingActivity.iconCloseObverse.setOnClickListener {
                            obverseImageBitmap = null // Reset bitmap của ảnh mặt trước
                            obverseImageUri = null // Reset URI của ảnh mặt trước
                            bindingActivity.imgObverse.setImageResource(R.drawable.bg_coin_information)
                            bindingActivity.iconCloseObverse.visibility = View.GONE
                            updateSelectionUI(false) // Cập nhật lại UI
                            isSelectingObverse = true // Đặt lại trạng thái để chọn lại ảnh
                        }

                        // send To NextScreen
                        bindingActivity.rltObverse.setOnClickListener {
                            if (obverseImageBitmap != null) {
                                val obverseUri = saveBitmapToFile(obverseImageBitmap!!, "obverse.jpg")
                                val intent = Intent(this@CameraActivity, HomeImageSliderActivity::class.java).apply {
                                    putExtra("mCheckAC", 1)
                                    putExtra("obverseImageUri", obverseUri.toString())
                                }
                                startActivity(intent)
                            }
                        }


                    } else {

                        // isSelectingObverse is not changed here. Further captures keep filling
                        // the reverse slot until the obverse close icon sets it back to true.
                        reverseImageBitmap = bitmap
                        reverseImageUri = saveBitmapToFile(bitmap, "reverse.jpg")
                        bindingActivity.imgReverse.setImageBitmap(reverseImageBitmap)

                    }


                    // Reaches CameraScanActivity only once both slots hold URIs, whether from the
                    // camera or the gallery.
                    checkAndNavigateToCameraScanActivity(obverseImageUri, reverseImageUri)
                }

                // The bytes are already copied, so the proxy is released here. CameraX expects
                // each captured ImageProxy to be closed.
                imageProxy.close()
            }

            override fun onError(exception: ImageCaptureException) {
                // A failed capture only shows a toast and leaves the slot state as it was.
                runOnUiThread { Toast.makeText(this@CameraActivity, "Failed to capture image: ${exception.message}", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * True marks the obverse as done and the reverse as current. The two sides swap the same pair
     * of backgrounds, oval drawables and text colors, and false reverses the swap.
     */
    private fun updateSelectionUI(isObverseSelected: Boolean) {
        bindingActivity.lnReserse.setBackgroundResource(if (isObverseSelected) R.drawable.bg_camera_img else R.drawable.bg_catalog_all)
        bindingActivity.rltObSer.setBackgroundResource(if (isObverseSelected) R.drawable.bg_catalog_all else R.drawable.bg_camera_img)
        bindingActivity.rltOval.setBackgroundResource(
            if (isObverseSelected) R.drawable.bg_oval_camera_drawable else R.drawable.bg_oval_camera_drawable_check
        )
        bindingActivity.rltOvarRese.setBackgroundResource(
            if (isObverseSelected) R.drawable.bg_oval_camera_drawable_check else R.drawable.bg_oval_camera_drawable
        )

        bindingActivity.tvObverse.setTextColor(ContextCompat.getColor(this, if (isObverseSelected) R.color.black_50 else R.color.splash))
        bindingActivity.tvReverse.setTextColor(ContextCompat.getColor(this, if (isObverseSelected) R.color.splash else R.color.black_50))
    }

    /**
     * Decodes the image and takes a square window no larger than the shorter side or targetSize.
     * It centres the window horizontally and raises it 20 px, then scales it to targetSize and
     * masks it with a circle. Returns null if the stream cannot be opened, decoding fails, or an
     * IOException is thrown.
     */
    fun centerCropCircularBitmapFromUri(context: Context, imageUri: Uri, targetSize: Int): Bitmap? {
        return try {
            // Đọc ảnh gốc từ URI
            val inputStream = context.contentResolver.openInputStream(imageUri) ?: return null
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()

            if (originalBitmap == null) return null

            // Lấy chiều rộng và chiều cao của ảnh gốc
            val width = originalBitmap.width
            val height = originalBitmap.height

            // A square crop window: the shorter side, no larger than the target size
            val cropWidth = minOf(width, height, targetSize)
            val cropHeight = cropWidth

            // Tính toán vị trí crop (center) với vertical offset để crop phía trên
            val xOffset = (width - cropWidth) / 2
            // For a 3000 by 4000 photo with target 1600, the crop is 1600: x = 700 and y = 1200 −
            // 20 = 1180. For an 800 by 600 photo, the crop is 600, x = 100, and y clamps from −20
            // to 0.
            val yOffset = maxOf((height - cropHeight) / 2 - 20, 0) // Lùi lên phía trên 20px

            // Crop ảnh từ bitmap gốc
            val squareBitmap = Bitmap.createBitmap(originalBitmap, xOffset, yOffset, cropWidth, cropHeight)

            // Tạo một bitmap mới với kích thước đích
            val output = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)

            // Vẽ hình tròn
            val canvas = Canvas(output)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val rect = android.graphics.Rect(0, 0, targetSize, targetSize)
            val rectF = RectF(rect) // Chuyển Rect thành RectF
            // Vẽ hình tròn vào canvas
            canvas.drawOval(rectF, paint)

            // Vẽ hình ảnh vào hình tròn
            paint.xfermode = android.graphics.PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            // Co giãn ảnh đã crop về kích thước mong muốn
            val scaledBitmap = Bitmap.createScaledBitmap(squareBitmap, targetSize, targetSize, true)
            canvas.drawBitmap(scaledBitmap, null, rect, paint)

            output
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Writes JPEG at quality 80 into cacheDir under the given name, overwriting any file with that
     * name, and returns a file URI. The use block closes the stream even if writing throws, and
     * write errors propagate to the caller.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, fileName: String): Uri {
        val file = File(cacheDir, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out) // Có thể điều chỉnh chất lượng nén ở đây
        }
        return Uri.fromFile(file)
    }


    private fun setFlashIcon(camera: Camera) {
        if (camera.cameraInfo.hasFlashUnit()) {
            // CameraX reports TorchState.OFF as 0. Any other value, including null before a state
            // is known, takes the branch that turns the torch off.
            if (camera.cameraInfo.torchState.value == 0) {
                camera.cameraControl.enableTorch(true)
                bindingActivity.toggleFlash.setImageResource(R.drawable.icon_capture_tourch)
            } else {
                camera.cameraControl.enableTorch(false)
                bindingActivity.toggleFlash.setImageResource(R.drawable.icon_capture_tourch_close)
            }
        } else {
            // Shows a toast when the camera has no flash unit. Click listeners already run on the
            // main thread, so this toast is shown at once.
            runOnUiThread {
                Toast.makeText(
                    this, getString(R.string.txt_flash_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // size aspect ratio
    private fun aspectRatio(width: Int, height: Int): Int {
        // Compares the long-to-short ratio with 4:3 and 16:9. For 1080 by 2000, the ratio is 1.85,
        // closer to 1.78, so 16:9 wins. For 1080 by 1440, it is 1.33, so 4:3. A tie picks 4:3. An
        // unlaid-out view gives 0/0 = NaN, both comparisons are false, and the result is 16:9.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * After the default back handling, it opens MainActivity with CLEAR_TOP and NEW_TASK, then
     * finishes this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
