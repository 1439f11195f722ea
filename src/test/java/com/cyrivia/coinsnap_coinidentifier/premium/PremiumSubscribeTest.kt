/*
 * Opens the paywall with SPLASH set, as the start flow does, picks the yearly plan and subscribes,
 * then presses back.
 */
package com.cyrivia.coinsnap_coinidentifier.premium

import android.content.Intent
import android.view.View
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumSubscribeTest {

    /** J4: on the paywall a subscription answers unpaid, and going back goes on to MainActivity. */
    @Test
    fun subscriptionAnswersUnpaidAndBackGoesOnToMain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumActivity::class.java).putExtra("SPLASH", true)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()

        premium.findViewById<View>(R.id.rltYear).performClick()
        premium.findViewById<View>(R.id.rltSubNow).performClick()
        // Subscribing starts nothing and keeps the paywall open, because the purchase answered
        // unpaid.
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(premium.isFinishing)

        // Back on a start-flow paywall goes on to MainActivity rather than only closing.
        // onBackPressed is deprecated, hence the suppression.
        @Suppress("DEPRECATION") premium.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }
}
