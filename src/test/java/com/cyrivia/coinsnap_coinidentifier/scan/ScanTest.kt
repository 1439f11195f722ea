/*
 * Drives the scan path, from camera to scan to review to details, against the local coin server.
 * Two Robolectric shadows let real pixels through: PaintingCanvas paints the oval crop that legacy
 * graphics would only record, and FileImageDecoder decodes file URIs from a stream. setUp starts
 * the server, points SharedPref.baseUrl at it, grants camera and storage permissions and removes
 * the active network. tearDown stops the server and clears the ImageCapture properties that tests
 * set. snap hands picture paths to capture through ImageCapture.PICTURES_PROPERTY and presses
 * capture once per side, and scan then builds each started screen from its recorded intent up to
 * the review. storeCoin writes a catalogue coin directly for the unlock test.
 */
package com.cyrivia.coinsnap_coinidentifier.scan

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.camera.core.ImageCapture
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCoinInforReviewBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraScanActivity
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInforReviewActivity
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.CoinServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowLegacyCanvas
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import javax.imageio.ImageIO

/**
 * Runs block against the app's database singleton on the IO dispatcher and blocks for its result.
 */
fun <T> db(block: (CoinsDatabase) -> T): T =
    runBlocking(Dispatchers.IO) { block(CoinsDatabase.getInstance(RuntimeEnvironment.getApplication())) }

/** A stored coin of the catalogue list, outside any collection. */
fun storeCoin(year: String = "1999-2005"): Int = db {
    // Most fields are empty or zero. datalist 1 puts the coin in the catalogue list, and
    // idcustomset -2 keeps it outside any collection.
    it.coinsDao.insertCoins(
        Coins(
            name = "50 Pence (Britannia)", image = "", details = "A seated Britannia.", price = "1 GBP - 2 GBP", year = year,
            country = "United Kingdom", thickness = "1.8 mm", edge = "Plain", diameter = "27.3 mm", denomination = "50 p",
            weight = "8 g", meltprice = 0.0, mintage = 0.0, composition = "Cupronickel", designer = "", krausenumber = 0,
            obversecoin = "", reversecoin = "", obverseletter = "", reverseletter = "", tym = false, datetime = "Jan 01, 2024",
            value = "50 p", note = "", photos = "", coinpeople = "", shape = "Heptagonal", datalist = 1, wikilink = "",
            nameedit = "", idcustomset = -2
        )
    )
    // Reads back the latest coin id, the row just inserted, and the !! fails if there is none.
    it.coinsDao.getLatestCoinId()!!
}

/**
 * Legacy graphics records canvas draws without painting them. The camera screen crops each side by drawing an oval into
 * a new bitmap and the picture over it (SRC_IN), so here that draw copies the picture's pixels inside the oval.
 */
@Implements(Canvas::class)
class PaintingCanvas : ShadowLegacyCanvas() {
    /**
     * The bitmap the canvas was built over. It stays null for canvases made without one, whose
     * draws are only recorded.
     */
    private var target: Bitmap? = null

    @Implementation
    override fun __constructor__(bitmap: Bitmap) {
        target = bitmap
        super.__constructor__(bitmap)
    }

    @Implementation
    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
        super.drawBitmap(bitmap, src, dst, paint)
        // The whole source is scaled to dst without filtering. Every pixel whose centre lies
        // outside the ellipse inscribed in dst is then set to 0, which is fully transparent.
        val (w, h) = dst.width() to dst.height()
        val pixels = IntArray(w * h)
        Bitmap.createScaledBitmap(bitmap, w, h, false).getPixels(pixels, 0, w, 0, 0, w, h)
        for (i in pixels.indices) {
            // Maps pixel centres to -1..1 on each axis. With w = h = 4, pixel 0 maps to (-0.75,
            // -0.75), giving 1.125 > 1, so it is cleared; pixel 5 maps to (-0.25, -0.25) and is
            // kept.
            val (dx, dy) = (2.0 * (i % w) + 1) / w - 1 to (2.0 * (i / w) + 1) / h - 1
            if (dx * dx + dy * dy > 1) pixels[i] = 0
        }
        // Written at dst's offset into the target. Bitmap.setPixels throws if that region runs
        // outside the target.
        target?.setPixels(pixels, 0, w, dst.left, dst.top, w, h)
    }
}

/** Legacy graphics can't decode a picture from a file descriptor, as ImageView.setImageURI(file://…) does: read it as a stream. */
@Implements(ImageDecoder::class)
class FileImageDecoder : ShadowImageDecoder() {
    companion object {
        /**
         * Replaces the native file-descriptor path by reading the descriptor as a stream through a
         * 16384-byte buffer.
         */
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(16384), source)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PaintingCanvas::class, FileImageDecoder::class])
class ScanTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = CoinServer.start()
        SharedPref(context).baseUrl = "http://127.0.0.1:${server.address.port}/"
        // Granted up front so the camera screen can open without a permission request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // No outside network: the price conversion's exchange-rate page is not fetched.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Cleared so that a property one test sets, such as the rotation, does not reach the next
        // test.
        System.clearProperty(ImageCapture.PICTURES_PROPERTY)
        System.clearProperty(ImageCapture.ROTATION_PROPERTY)
    }

    private fun picture(name: String) = File(context.cacheDir, name).apply {
        // Copies the bundled picture to the cache dir, since capture is fed file paths.
        writeBytes(CoinServer::class.java.getResourceAsStream("pictures/$name")!!.readBytes())
    }

    /** Snaps both sides on the camera screen, which then starts the scan screen. */
    private fun snap(obverse: File, reverse: File): CameraActivity {
        // The obverse and reverse paths are joined by a comma, in capture order.
        System.setProperty(ImageCapture.PICTURES_PROPERTY, "$obverse,$reverse")
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Each idle lets setup or the last capture finish before the next press. The second press
        // starts the scan screen.
        shadowOf(Looper.getMainLooper()).idle()
        val capture = camera.bindingActivity.capture
        capture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        capture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return camera
    }

    /** Snaps both sides and follows the scan to the review screen. */
    private fun scan(obverse: File, reverse: File): ActivityCoinInforReviewBinding {
        val camera = snap(obverse, reverse)
        val scan = Robolectric.buildActivity(CameraScanActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        var review: android.content.Intent? = null
        // Polls until the scan screen starts the review, and keeps that intent.
        waitFor { shadowOf(scan).nextStartedActivity?.also { review = it } != null }
        val activity = Robolectric.buildActivity(CoinInforReviewActivity::class.java, review).setup().get()
        return activity.bindingActivity
    }

    @Test
    fun picturesOfACatalogueCoinShowThatCoinAndOthersShowNotFound() {
        val found = scan(picture("gb_50p_obverse.png"), picture("gb_50p_reverse.png"))
        waitFor { found.tvNameCoin.text.isNotEmpty() }
        assertEquals("50 Pence (Britannia)", found.tvNameCoin.text.toString())
        // A match shows the coin block and hides the not-found block.
        assertEquals(View.VISIBLE to View.GONE, found.layoutCoins.visibility to found.layoutNoCoins.visibility)

        // A 64×64 JPEG left all black, used for both sides.
        val unknown = File(context.cacheDir, "unknown.jpg").apply { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        val notFound = scan(unknown, unknown)
        // No coin matched, so only the not-found block is shown.
        assertEquals(View.GONE to View.VISIBLE, notFound.layoutCoins.visibility to notFound.layoutNoCoins.visibility)
    }

    /** Green, then a white square as high as the picture in the middle, then green. */
    private fun bands(width: Int, height: Int) = File(context.cacheDir, "bands_${width}x$height.png").apply {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height)
            // White where |x - width/2| < height/2, green elsewhere. For 300×200 the white part is
            // columns 51 to 249.
            image.setRGB(x, y, if (Math.abs(x - width / 2) < height / 2) 0xFFFFFF else 0x00A000)
        ImageIO.write(image, "png", this)
    }

    @Test
    fun capturesAreTurnedUprightAndCroppedSquare() {
        // A sensor mounted sideways hands back a landscape picture and a rotation of 90 degrees.
        System.setProperty(ImageCapture.ROTATION_PROPERTY, "90")
        // With rotation 90, the 300×200 landscape captures are shown turned upright as 200×300.
        val turned = snap(bands(300, 200), bands(300, 200))
        val shown = (turned.bindingActivity.imgObverse.drawable as BitmapDrawable).bitmap
        assertEquals(200 to 300, shown.width to shown.height)
        System.clearProperty(ImageCapture.ROTATION_PROPERTY)

        // A picture smaller than the crop target: the square window holds the white middle alone, not stretched.
        val camera = snap(bands(400, 200), bands(400, 200))
        // The file path of the obverse crop, taken from the intent the camera started.
        val sent = Uri.parse(shadowOf(camera).nextStartedActivity.getStringExtra("obverseImageUri")).path!!
        val cropped = ImageIO.read(File(sent))
        // Sampled at a tenth of the width, mid-height. In a 400×200 source the white part spans
        // columns 101 to 299, so a white sample shows the square window sits inside the middle.
        // Green 0x00A000 has red and blue of 0 and would fail the check.
        val left = Color(cropped.getRGB(cropped.width / 10, cropped.height / 2))
        // The colour is the failure message.
        assertTrue("$left", left.red > 200 && left.blue > 200)
    }

    @Test
    fun fullDetailsSpendAFreeClickThenTheUnlockDialogOffersRewardOrPremium() {
        val id = storeCoin()
        // One free click is left before the first tap.
        SharedPref(context).countClickFree = 1
        val intent = android.content.Intent(context, CoinInforReviewActivity::class.java)
            .putExtra("CHECK_COINS", true).putExtra("COINS_ID", id)
        val review = Robolectric.buildActivity(CoinInforReviewActivity::class.java, intent).setup().get()

        review.bindingActivity.btnContactUs.performClick()
        val details = shadowOf(review).nextStartedActivity
        assertEquals(CoinInformationActivity::class.java.name to id, details.component!!.className to details.getIntExtra("COINS_ID", -1))
        // The first tap opens the details of this coin and spends the free click, taking the count
        // from 1 to 0.
        assertEquals(0, SharedPref(context).countClickFree)

        // No click left: nothing opens until the dialog's choice. The reward stand-in never has an ad, so the user goes on.
        review.bindingActivity.btnContactUs.performClick()
        // With no click left, the tap only shows the unlock dialog.
        assertNull(shadowOf(review).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<RelativeLayout>(com.cyrivia.coinsnap_coinidentifier.R.id.rltRewardAds).performClick()
        assertEquals(CoinInformationActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)

        review.bindingActivity.btnContactUs.performClick()
        ShadowDialog.getLatestDialog().findViewById<RelativeLayout>(com.cyrivia.coinsnap_coinidentifier.R.id.rltPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)
        // The counter stays at 0 after the dialog choices.
        assertEquals(0, SharedPref(context).countClickFree)
    }
}
