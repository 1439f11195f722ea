package com.cyrivia.coinsnap_coinidentifier.home

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.api.CryptoClient
import com.cyrivia.coinsnap_coinidentifier.api.RetrofitClientCoins
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.CoinServer
import org.robolectric.Shadows.shadowOf

/** Test helpers of the home and catalog tests. */
object TopCoins {
    /** Stores the local coin server's top coins as the app's first start does: key exchange, then top-10. */
    fun store(context: Context) {
        CoinsDatabase::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }
        val server = CoinServer.start()
        SharedPref(context).baseUrl = "http://127.0.0.1:${server.address.port}/"
        CryptoClient.generateSec256k1KeysLikeNode(context, onSuccess = { RetrofitClientCoins().getListCoin(context) }, onFail = {})
        waitFor { runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).coinsDao.getAllCoinsWiki() }.isNotEmpty() }
        server.stop(0)
    }

    /** Runs the main looper, where the screens post their database results, until [done]. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lays out every row of the list and returns them in adapter order. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The row of the list whose view [id] shows [text]. */
    fun RecyclerView.rowWith(id: Int, text: String): View =
        rows().first { it.findViewById<TextView>(id)?.text?.toString() == text }
}
