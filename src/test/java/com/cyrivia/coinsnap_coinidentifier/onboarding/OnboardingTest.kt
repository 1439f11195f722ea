/*
 * Walks the chain of start-up screens one activity at a time. Each test builds an activity with
 * Robolectric, clicks its views, reads the intent it recorded through
 * shadowOf(activity).nextStartedActivity and may build the next screen from it. Idling the main
 * looper runs posted work, and idleFor advances the clock for timed handovers such as the splash.
 * SPLASH_OPENED in SharedPref selects the later-start path. The SPLASH extra marks a paywall
 * opened at start, whose close goes on to MainActivity, while a paywall opened inside the app only
 * closes.
 */
package com.cyrivia.coinsnap_coinidentifier.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.intro.IntroActivity
import com.cyrivia.coinsnap_coinidentifier.screen.intro.TrialActivity
import com.cyrivia.coinsnap_coinidentifier.screen.language.LanguageActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumPrivilegesActivity
import com.cyrivia.coinsnap_coinidentifier.screen.splash.IntroFree7DayActivity
import com.cyrivia.coinsnap_coinidentifier.screen.splash.SplashActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /** J2: rows unlock once the language ad slot is done; the pick opens the intro in that language. */
    @Test
    fun pickedLanguageOpensIntroInThatLanguage() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Idling lets the rows unlock before one is picked.
        shadowOf(Looper.getMainLooper()).idle()
        val tick = language.findViewById<View>(R.id.btnTickLanguage)
        val rows = language.findViewById<RecyclerView>(R.id.rvLanguage)
        // The holder is null if position 1 was not laid out, and the !! then fails the test.
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(row.isEnabled)
        row.performClick()
        // Picking a row shows the tick.
        assertEquals(View.VISIBLE, tick.visibility)
        tick.performClick()
        val toIntro = shadowOf(language).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, toIntro.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        // The row at position 1 gives Spanish, the locale the intro screen is built with.
        assertEquals("es", intro.resources.configuration.locales[0].language)
    }

    /** J3: Next walks the three intro pages, Start opens the paywall as part of the first start. */
    @Test
    fun introPagesAdvanceToPremium() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next = intro.findViewById<TextView>(R.id.tvNext)
        // Two clicks reach the third page, which starts nothing yet and relabels Next as Start.
        next.performClick()
        next.performClick()
        assertNull(shadowOf(intro).nextStartedActivity)
        assertEquals(intro.getString(R.string.txt_start), next.text.toString())
        next.performClick()
        val toPremium = shadowOf(intro).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, toPremium.component!!.className)
        // The paywall is told it was opened from the first start.
        assertTrue(toPremium.getBooleanExtra("SPLASH", false))
        // The intro finishes as the paywall opens.
        assertTrue(intro.isFinishing)
    }

    /**
     * J4: a later start goes from the splash to the paywall, whose close opens the main screen; the
     * trial offer buys nothing.
     */
    @Test
    fun laterRunPremiumClosesToMainAndTrialStaysUnpaid() {
        // Marks the splash as already opened, which is the later-start case.
        SharedPref(RuntimeEnvironment.getApplication()).setValueBoolean(SplashActivity.SPLASH_OPENED, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of looper time let the splash's delayed handover run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val toPremium = shadowOf(splash).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, toPremium.component!!.className)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, toPremium).setup().get()
        premium.findViewById<View>(R.id.imgClose).performClick()
        // Closing this paywall starts MainActivity and finishes the paywall.
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)

        val trial = Robolectric.buildActivity(TrialActivity::class.java).setup().get()
        trial.findViewById<View>(R.id.btnFree7Day).performClick()
        // No activity started, so the trial purchase does not complete.
        assertNull(shadowOf(trial).nextStartedActivity)
    }

    /** The paywall opened from inside the app closes back without opening the main screen again. */
    @Test
    fun premiumOpenedInsideTheAppOnlyCloses() {
        val privileges = Robolectric.buildActivity(PremiumPrivilegesActivity::class.java).setup().get()
        privileges.findViewById<View>(R.id.premiumPri).performClick()
        // This intent comes from inside the app, not from the start flow.
        val toPremium = shadowOf(privileges).nextStartedActivity
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, toPremium).setup().get()
        premium.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(premium.isFinishing)
        // Unlike the start-flow case, nothing new opens on close.
        assertNull(shadowOf(premium).nextStartedActivity)
    }

    /** The free-trial intro shows its text after the spinner and opens the language screen when its animation ends. */
    @Test
    fun freeTrialIntroHandsOverToLanguage() {
        val free7Day = Robolectric.buildActivity(IntroFree7DayActivity::class.java).setup().get()
        // Two seconds cover the spinner and the animation that ends in the handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, free7Day.findViewById<View>(R.id.tvStart7day).visibility)
        assertEquals(LanguageActivity::class.java.name, shadowOf(free7Day).nextStartedActivity.component!!.className)
    }

    /** J5: the bottom navigation switches the three pages and the scan button opens the camera. */
    @Test
    fun mainShellSwitchesTabsAndOpensScan() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.btNavMain)
        val pager = main.findViewById<ViewPager2>(R.id.vpViewPager)
        // Each nav item is paired with the page index it should show. Home comes last to check the
        // return to page 0.
        for ((item, page) in listOf(R.id.it_catalog to 1, R.id.it_collection to 2, R.id.it_home to 0)) {
            nav.selectedItemId = item
            // Idling lets the page change apply before the pager is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
        }
        main.findViewById<View>(R.id.imgScan).performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
