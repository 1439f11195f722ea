/*
 * Confirms the language screen's tick with no row picked, then checks for the notice toast, that
 * no country data was saved and that no screen was started.
 */
package com.cyrivia.coinsnap_coinidentifier.language

import android.os.Looper
import android.view.View
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LanguageNoticeTest {

    /** J2: confirming with no language picked shows the notice, saves nothing and stays. */
    @Test
    fun confirmingWithNothingPickedShowsTheNotice() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Idling the main looper runs the work the screen posted during setup before the tick is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        language.findViewById<View>(R.id.btnTickLanguage).performClick()

        assertEquals(language.getString(R.string.txt_please_select_language_first), ShadowToast.getTextOfLatestToast())
        assertNull(SharePref.getIOSCountryData(language))
        // Null means the screen stayed instead of moving on.
        assertNull(shadowOf(language).nextStartedActivity)
    }
}
