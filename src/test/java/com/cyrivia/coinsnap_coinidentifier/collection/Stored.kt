/*
 * Shared setup and UI helpers for the collection, favourites and history tests. coins resets the
 * database and fills it through the app's own network client against a local coin server, waiting
 * on each asynchronous step with waitFor. That wait runs the main looper until a condition holds
 * or 20 seconds pass. The view helpers lay a RecyclerView out in full so every row can be read,
 * skipping rows without a requested view. They drive popup menus and dialogs through Robolectric's
 * shadows.
 */
package com.cyrivia.coinsnap_coinidentifier.collection

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.api.CryptoClient
import com.cyrivia.coinsnap_coinidentifier.api.RetrofitClientCoins
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDAO
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.CoinServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Test helpers of the collection, favourites and history tests. */
object Stored {
    /**
     * Stores coins through the app's client against the local coin server, on a fresh database:
     * the top list as the first start does, then one row per scanned [pictures] prefix
     * (e.g. "gb_50p"). Returns the scanned coins' ids.
     */
    fun coins(context: Context, topList: Boolean, vararg pictures: String): List<Int> {
        resetDatabase()
        val server = CoinServer.start()
        // The client reads its base URL from SharedPref, so every request goes to the local
        // server's port.
        SharedPref(context).baseUrl = "http://127.0.0.1:${server.address.port}/"
        if (topList) {
            // The top list is requested only after key generation succeeds, as on first start; the
            // wait ends once its rows are stored.
            CryptoClient.generateSec256k1KeysLikeNode(context, onSuccess = { RetrofitClientCoins().getListCoin(context) }, onFail = {})
            waitFor { db(context) { getAllCoinsWiki() }.isNotEmpty() }
        }
        val ids = pictures.map { name ->
            fun side(s: String) = File(context.cacheDir, "${name}_$s.png").apply {
                // Each side's picture is copied from the server's test resources into the cache
                // directory, since the upload takes files.
                writeBytes(CoinServer::class.java.getResourceAsStream("pictures/${name}_$s.png")!!.readBytes())
            }
            var id = 0
            // The callback sets id only on success; a failed upload leaves 0 and the wait times
            // out.
            RetrofitClientCoins().uploadCoinImage(context, side("obverse"), side("reverse")) { ok, i -> if (ok) id = i }
            waitFor { id != 0 }
            id
        }
        // stop(0) shuts the server down without a grace period once every upload is stored.
        server.stop(0)
        return ids
    }

    /** The database is a process-wide singleton; each test gets a fresh one in its own app. */
    fun resetDatabase() {
        // Reflection reaches the private static instance field; closing and nulling it makes the
        // next getInstance build a new database.
        val field = CoinsDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as CoinsDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Runs a DAO query on the IO dispatcher and blocks the caller until its result is back.
     */
    fun <T> db(context: Context, query: CoinsDAO.() -> T): T =
        runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).coinsDao.query() }

    /** Puts a stored coin in the collection as AddCollectionBottomSheet's Done does (set -1: none). */
    fun collect(context: Context, id: Int, price: String, set: Int = -1) = db(context) {
        // Year, date and name are kept from the stored row; price and set are replaced and the
        // last two arguments emptied.
        val coin = getOneCoins(id)!!
        updateCoins(id, coin.year, price, set, coin.datetime, coin.name, "", "")
    }

    /** Runs the main looper, where the screens post their database results, until [done]. */
    fun waitFor(done: () -> Boolean) {
        // Gives up after 20 seconds with the IllegalStateException that check throws.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets background threads progress between looper runs.
            Thread.sleep(20)
        }
    }

    /** Lays out every row of the list and returns them in adapter order. */
    fun RecyclerView.rows(): List<View> {
        // An exact width of 1080 and up to 50000 in height lets every row be laid out; the !!
        // below fails for any row that still was not.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The texts of view [id] in the list's rows. */
    fun RecyclerView.texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** Opens the row menu under [anchor] and picks [item]; returns the menu. */
    fun pick(anchor: View, item: Int): PopupMenu {
        anchor.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow's listener is called directly with the item, as a tap on that item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        return menu
    }

    /** Picks the row showing [label] in the country popup shown last. */
    fun pickCountry(context: Context, label: String) =
        shadowOf(context as Application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rclCountry)
            .rows().first { it.findViewById<TextView>(R.id.tvCountryName).text.toString() == label }.performClick()

    /** Clicks view [id] in the dialog shown last. */
    fun clickInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
}
