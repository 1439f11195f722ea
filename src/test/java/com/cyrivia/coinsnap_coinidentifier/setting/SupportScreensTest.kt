/*
 * Each test builds one screen with Robolectric, works its views by clicks and text, and checks
 * either their state or the intent the screen started, read from shadowOf(activity). Image picking
 * is simulated: the picker intent is taken from the started-for-result queue, and a content Uri is
 * handed back through receiveResult. RecyclerViews get a manual measure and layout, or a visible
 * window, because holders exist only after a layout pass. The tests share no state.
 */
package com.cyrivia.coinsnap_coinidentifier.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.account.AddImageAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.account.DeleteAccountActivity
import com.cyrivia.coinsnap_coinidentifier.screen.appinfo.AppInfoActivity
import com.cyrivia.coinsnap_coinidentifier.screen.contactus.ContactUsActivity
import com.cyrivia.coinsnap_coinidentifier.screen.faq_help.FaqHelpActivity
import com.cyrivia.coinsnap_coinidentifier.screen.feedback.FeedBackActivity
import com.cyrivia.coinsnap_coinidentifier.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens reached from Settings: app info, FAQ, contact us, feedback and delete account. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appInfoShowsVersionAndMailsSupport() {
        val activity = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName!!
        assertTrue(activity.bindingActivity.tvAppVersion.text.contains(version))
        activity.bindingActivity.llSendMail.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This typed getParcelableExtra overload exists only from API 33, so these tests need
        // Robolectric to run at that level or above.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun faqRowsExpandAndCollapse() {
        // visible() attaches the activity to a window, so the FAQ list is laid out and binds its
        // first row.
        val activity = Robolectric.buildActivity(FaqHelpActivity::class.java).setup().visible().get()
        idle()
        val row = activity.bindingActivity.rclUsing.findViewHolderForAdapterPosition(0)!!.itemView
        // Child 0 is looked up anew on every read, as the second click also does, so a view
        // rebound after a toggle is still the one checked.
        val answer = { activity.bindingActivity.rclUsing.getChildAt(0).findViewById<View>(R.id.expandable_layout) }
        assertEquals(View.GONE, answer().visibility)
        row.findViewById<View>(R.id.linear_layout).performClick()
        idle()
        assertEquals(View.VISIBLE, answer().visibility)
        activity.bindingActivity.rclUsing.getChildAt(0).findViewById<View>(R.id.linear_layout).performClick()
        idle()
        assertEquals(View.GONE, answer().visibility)
    }

    @Test
    fun contactUsRefusesEmptyFieldsThenMailsDescriptionAndImages() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val app = shadowOf(activity)
        activity.bindingActivity.tvEmailDress.setText("ann@example.com")
        activity.bindingActivity.tvSendEmail.performClick()
        // With the description still empty, the send tap starts nothing and keeps the screen open.
        assertNull(app.nextStartedActivity)
        assertFalse(activity.isFinishing)

        val picked = Uri.parse("content://media/external/images/media/3")
        activity.bindingActivity.rclAddImage.apply { measure(0, 0); layout(0, 0, 1000, 400) }
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgUri).performClick()
        // Hands the picked Uri back as the picker's result; the counter then reads 1 of at most 3.
        app.receiveResult(app.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals("Add images(1/3)", activity.bindingActivity.tvCurrentImg.text.toString())

        activity.bindingActivity.tvEmailDescribe.setText("The scan is slow")
        activity.bindingActivity.tvSendEmail.performClick()
        // The mail is also started for a result, so it is read from the for-result queue, not from
        // nextStartedActivity.
        val mail = app.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(Constants.MAIL_FEED_BACK, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("The scan is slow", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf(picked), mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackSendWaitsForTextThenMailsReasonTextAndImages() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val binding = activity.bindingActivity
        binding.text5.performClick()
        // Choosing a reason alone does not enable send; it turns on once the text field has
        // content.
        assertFalse(binding.tvSend.isEnabled)
        binding.edContent.setText("Wrong year shown")
        assertTrue(binding.tvSend.isEnabled)

        val picked = Uri.parse("content://media/external/images/media/7")
        val screen = shadowOf(activity)
        binding.rclAddImage.measure(0, 0)
        binding.rclAddImage.layout(0, 0, 1000, 200)
        binding.rclAddImage.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.imgUri).performClick()
        screen.receiveResult(screen.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))

        binding.tvSend.performClick()
        val mail = screen.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        // The mail text holds both the reason label shown on text5 and the typed text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(binding.text5.text))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Wrong year shown"))
        assertEquals(listOf(picked), mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun deleteIsEnabledOnlyWhileTheConfirmationIsTicked() {
        val binding = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get().bindingActivity
        assertFalse(binding.tvDelete.isEnabled)
        // One tap on the row ticks the radio button and enables delete; a second tap undoes both.
        binding.lnYesIKnow.performClick()
        assertTrue(binding.rbClickYes.isChecked && binding.tvDelete.isEnabled)
        binding.lnYesIKnow.performClick()
        assertFalse(binding.rbClickYes.isChecked || binding.tvDelete.isEnabled)
    }

    @Test
    fun threeGivenImagesLeaveNoAddSlot() {
        val adapter = AddImageAdapter(Robolectric.buildActivity(ContactUsActivity::class.java).setup().get())
        // With three images no add slot is appended, so the item count equals the number of Uris.
        adapter.updateData(arrayListOf<Uri?>(Uri.parse("content://media/1"), Uri.parse("content://media/2"), Uri.parse("content://media/3")))
        assertEquals(3, adapter.itemCount)
        assertEquals(3, adapter.getDataUri().size)
    }
}
