/*
 * Checks the wishlist screen over coins marked wished in the database, with the top list loaded
 * and, in one test, a scanned coin that shares a top-list name. Rows are read through Stored's
 * helpers, which skip the ad row because it has no coin name. Deletions go through the row menu
 * and its confirmation dialog.
 */
package com.cyrivia.coinsnap_coinidentifier.collection

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.clickInDialog
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.db
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.pick
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.texts
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.screen.favorite.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J11: the wishlist over coins the user wished, as CoinInformationActivity's heart stores them. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Marks every stored coin whose name matches as wished, scanned and top-list rows alike, so a
     * name stored twice is wished twice.
     */
    private fun wish(vararg names: String) = db(context) {
        getAllCoins().filter { it.name in names }.forEach { updateWished(it.id, true) }
    }

    @Test
    fun wishlistListsWishedCoinsAndUnwishesOne() {
        Stored.coins(context, true, "gb_50p")
        wish("50 Pence (Britannia)", "1 Pound (Shield)", "2 Euro (Eagle)")
        val b = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get().bindingActivity
        // Four adapter items: three coins and the ad row.
        waitFor { b.rclWishlist.adapter?.itemCount == 4 }
        // The scanned 50 Pence and the top list's one show once; the third row is the ad.
        assertEquals(listOf("50 Pence (Britannia)", "1 Pound (Shield)", "2 Euro (Eagle)"), b.rclWishlist.texts(R.id.tvNameCoins))

        // Row 3 comes after the ad, so it is the Eagle.
        pick(b.rclWishlist.rows()[3].findViewById(R.id.imgDelete), R.id.it_delete)
        clickInDialog(R.id.tvDelete)
        // The unwished Eagle is no longer among getAllTymCoins.
        waitFor { db(context) { getAllTymCoins() }.none { it.name == "2 Euro (Eagle)" } }
        assertEquals(listOf("50 Pence (Britannia)", "1 Pound (Shield)"), b.rclWishlist.texts(R.id.tvNameCoins))
    }

    @Test
    fun anEmptyWishlistShowsItsPlaceholder() {
        Stored.coins(context, true)
        val b = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get().bindingActivity
        waitFor { b.lnCoinsNull.isVisible }
        assertFalse(b.rclWishlist.isVisible)
    }

    @Test
    fun unwishingOneOfTwoCoinsAnnouncesTheAdRowGoingToo() {
        Stored.coins(context, true)
        wish("1 Pound (Shield)", "2 Euro (Eagle)")
        val b = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get().bindingActivity
        // Two coins plus the ad row make three items.
        waitFor { b.rclWishlist.adapter?.itemCount == 3 }
        val adapter = b.rclWishlist.adapter!!
        // Starts at 3 and drops by each removal the adapter announces, so it must end equal to the
        // new item count.
        var announced = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced -= itemCount }
        })
        // The ad row after the two coins has no height, so only the first row is laid out here.
        b.rclWishlist.layout(0, 0, 1080, 2000)
        // Position 0 was laid out above, so its holder exists.
        val first = b.rclWishlist.findViewHolderForAdapterPosition(0)!!.itemView
        val gone = first.findViewById<TextView>(R.id.tvNameCoins).text.toString()
        pick(first.findViewById(R.id.imgDelete), R.id.it_delete)
        clickInDialog(R.id.tvDelete)
        // The count is 1 right after the confirmation: with one coin left the ad row goes too, and
        // the announced removals must add up to 2.
        assertEquals(1, adapter.itemCount)
        assertEquals(adapter.itemCount, announced)
        waitFor { db(context) { getAllTymCoins() }.size == 1 }
        // Whichever coin was first is gone; the other remains.
        assertEquals(listOf("1 Pound (Shield)", "2 Euro (Eagle)") - gone, b.rclWishlist.texts(R.id.tvNameCoins))
    }
}
