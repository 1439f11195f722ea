/*
 * Checks the scan history screen over coins stored by image uploads, with the top list loaded. A
 * row opens the coin's details, and its menu deletes that scan without touching the top list. An
 * empty history shows its placeholder instead of the list.
 */
package com.cyrivia.coinsnap_coinidentifier.collection

import android.content.Context
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.clickInDialog
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.db
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.pick
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.texts
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity
import com.cyrivia.coinsnap_coinidentifier.screen.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12: the scan history over coins stored by image searches and the server's top list. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun openHistory() = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()

    @Test
    fun historyListsScannedCoinsOpensOneAndDeletesOne() {
        val (pence, yen) = Stored.coins(context, true, "gb_50p", "jp_100y")
        val history = openHistory()
        val list = history.bindingActivity.rclHistory
        waitFor { list.adapter!!.itemCount == 2 }
        // Listed in the reverse of scan order: the yen, scanned second, comes first.
        assertEquals(listOf("100 Yen (Cherry Blossoms)", "50 Pence (Britannia)"), list.texts(R.id.tvNameCoins))

        // Tapping a row opens CoinInformationActivity with the coin's id under COINS_ID.
        list.rows()[1].performClick()
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(CoinInformationActivity::class.java.name, opened.component!!.className)
        assertEquals(pence, opened.getIntExtra("COINS_ID", -1))

        // pick returns the popup so its items can be checked; the history menu hides edit.
        val menu = pick(list.rows()[0].findViewById(R.id.imgDelete), R.id.it_delete)
        assertFalse("editing is only offered in the collection", menu.menu.findItem(R.id.it_edit).isVisible)
        clickInDialog(R.id.tvDelete)
        // The yen's row is removed from the database.
        waitFor { db(context) { getOneCoins(yen) } == null }
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("50 Pence (Britannia)"), list.texts(R.id.tvNameCoins))
        // Deleting a scan leaves the top list's rows in place.
        assertTrue(db(context) { getAllCoinsWiki() }.isNotEmpty())
    }

    @Test
    fun anEmptyHistoryShowsItsPlaceholder() {
        Stored.coins(context, true)
        val b = openHistory().bindingActivity
        waitFor { b.lnCoinsNull.isVisible }
        assertFalse(b.rclHistory.isVisible)
    }
}
