package com.cyrivia.coinsnap_coinidentifier.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.intro.IntroActivity
import com.cyrivia.coinsnap_coinidentifier.screen.intro.TrialActivity
import com.cyrivia.coinsnap_coinidentifier.screen.language.LanguageActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.screen.splash.SplashActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /** Runs the splash until it hands over, and returns the intent it started. */
    private fun leaveSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstRunPicksLanguageThenOpensIntroInIt() {
        val toLanguage = leaveSplash()
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tick = language.findViewById<View>(R.id.btnTickLanguage)
        tick.performClick()
        assertNull(shadowOf(language).nextStartedActivity)

        val rows = language.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLanguage)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, tick.visibility)
        tick.performClick()
        val toIntro = shadowOf(language).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, toIntro.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        assertEquals("es", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun introPagesAdvanceToPremium() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next = intro.findViewById<android.widget.TextView>(R.id.tvNext)
        next.performClick()
        assertNull(shadowOf(intro).nextStartedActivity)
        next.performClick()
        assertEquals(intro.getString(R.string.txt_start), next.text.toString())
        next.performClick()
        val toPremium = shadowOf(intro).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, toPremium.component!!.className)
        assertTrue(toPremium.getBooleanExtra("SPLASH", false))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun laterRunPremiumClosesToMainAndTrialStaysUnpaid() {
        SharedPref(ApplicationProvider.getApplicationContext()).setValueBoolean(SplashActivity.SPLASH_OPENED, true)
        val toPremium = leaveSplash()
        assertEquals(PremiumActivity::class.java.name, toPremium.component!!.className)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, toPremium).setup().get()
        premium.findViewById<View>(R.id.imgClose).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)

        val trial = Robolectric.buildActivity(TrialActivity::class.java).setup().get()
        trial.findViewById<View>(R.id.btnFree7Day).performClick()
        assertFalse(BillingHelper.isUpgraded)
        assertNull(shadowOf(trial).nextStartedActivity)
    }

    @Test
    fun mainShellSwitchesTabsAndOpensScan() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.btNavMain)
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpViewPager)
        listOf(R.id.it_catalog to 1, R.id.it_collection to 2, R.id.it_home to 0).forEach { (item, page) ->
            nav.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            assertTrue(main.supportFragmentManager.fragments.any { it.isResumed && it.javaClass.simpleName.startsWith(listOf("Home", "Catalog", "Collection")[page]) })
        }
        main.findViewById<View>(R.id.imgScan).performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
