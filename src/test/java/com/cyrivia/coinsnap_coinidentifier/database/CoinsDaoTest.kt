/*
 * Checks the coin and custom-set DAO queries against rows that the real network client stored from
 * a local coin server. storeTopListAndScan follows the app's start: a key exchange, then the top
 * list, waiting for its 15 rows, then one upload of both sides of a coin. Each test then reads,
 * updates or deletes the new id that upload returns. dao and sets run one query on the IO
 * dispatcher and block for it, and await idles the main looper until an async callback has
 * produced a value. The database is reset before and after each test, and tearDown stops the
 * server that every test must start through useServer.
 */
package com.cyrivia.coinsnap_coinidentifier.database

import android.content.Context
import android.os.Looper
import com.cyrivia.coinsnap_coinidentifier.api.CryptoClient
import com.cyrivia.coinsnap_coinidentifier.api.RetrofitClientCoins
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.resetDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.CoinServer
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.util.encoders.Hex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** Coins stored by RetrofitClientCoins from the local coin server, read back by the queries the screens run. */
@RunWith(RobolectricTestRunner::class)
class CoinsDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set only by useServer, while tearDown stops it unconditionally, so a test that skips
     * useServer fails on the uninitialized lateinit.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() {
        server.stop(0)
        resetDatabase()
    }


    /**
     * The receiver lambda lets a test write dao { getOneCoins(id) }, suspend functions included,
     * and get the value back on the test thread.
     */
    private fun <T> dao(query: CoinsDAO.() -> T): T =
        runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).coinsDao.query() }

    private fun <T> sets(query: MyCustomSetDAO.() -> T): T =
        runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).myCustomSetDao.query() }

    /**
     * Runs up to 300 rounds of 50 ms, about 15 seconds, and returns the first non-null value. Each
     * round idles the main looper first so that callbacks posted there can run.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun useServer(started: HttpServer) {
        server = started
        SharedPref(context).baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    /**
     * The upload takes files, so the bundled picture is copied into the cache dir; a missing
     * resource fails at the !! at once.
     */
    private fun picture(name: String) = File(context.cacheDir, "$name.png").apply {
        writeBytes(CoinServer::class.java.getResourceAsStream("pictures/$name.png")!!.readBytes())
    }

    private fun upload(coin: String): Pair<Boolean, Int> {
        var result: Pair<Boolean, Int>? = null
        RetrofitClientCoins().uploadCoinImage(context, picture("${coin}_obverse"), picture("${coin}_reverse")) { ok, id ->
            result = ok to id
        }
        return await { result }
    }

    /** As the splash screen does: a key exchange, then the top list is stored; then one scan of a French 2 euro. */
    private fun storeTopListAndScan(): Int {
        useServer(CoinServer.start())
        // The top list is requested only after a successful key exchange. onFail does nothing, so
        // a failed exchange shows up as the next await timing out.
        CryptoClient.generateSec256k1KeysLikeNode(context, onSuccess = {
            RetrofitClientCoins().getListCoin(context)
        }, onFail = {})
        // takeIf gives null until all 15 top-list rows are stored, so await keeps polling while
        // they are being written.
        await { dao { getAllCoinsWiki() }.takeIf { it.size == 15 } }
        val (found, id) = upload("fr_2e")
        assertTrue(found)
        return id
    }

    @Test
    fun scannedAndTopListCoinsReachHistoryCatalogAndDelete() {
        val scanned = storeTopListAndScan()

        // History holds the scan only, not the catalogue's top list.
        assertEquals(listOf(scanned), dao { getAllCoinsHistory() }.map { it.id })
        val coin = dao { getOneCoins(scanned) }!!
        assertEquals("2 Euro (Tree of Life)", coin.name)
        // A fresh scan carries set id -2. The favourites test moves it to -1, in the collection
        // without a set, and then to a real set id.
        assertEquals(-2, coin.idcustomset)

        // Catalog: by country, then by the denomination a catalog row groups on, and the official series.
        assertEquals(2, dao { getAllCoinsByCountry("France") }!!.size)
        assertEquals(listOf("2 Euro (Tree of Life)"), dao { getAllCoinsByCountryDetail("France", "2 EUR") }!!.map { it.name })
        assertEquals(1, dao { countCoinsByCountryDetail("France", "2 EUR") })
        assertEquals(2, dao { getAllCoinsByCountryAndPeople("France", coin.coinpeople) }!!.size)
        assertEquals(15, dao { getAllCoinsData1() }.count { it.country.isNotEmpty() })
        // The country search covers name and year too, in the catalogue's list only: the scan of the same coin stays out.
        assertEquals(listOf(1), dao { getAllCoinsCountry("%Tree of Life%") }.map { it.datalist }.distinct())

        // Deleting by coin id removes that coin alone.
        assertEquals(1, dao { deleteOneCoin(scanned) })
        assertNull(dao { getOneCoins(scanned) })
        // There were 16 rows before the delete, the 15 of the top list plus the scan, which leaves
        // 15.
        assertEquals(15, dao { getAllCoins() }.size)
    }

    @Test
    fun favouritesAndCollectionFollowTheirUpdates() {
        val scanned = storeTopListAndScan()
        assertTrue(dao { getAllTymCoins() }.isEmpty())
        assertTrue(dao { getAllCoinsNoCollection() }.isEmpty())

        dao { updateWished(scanned, true) }
        assertTrue(dao { getTymWish(scanned) })
        assertEquals(listOf(scanned), dao { getAllTymCoins() }.map { it.id })

        // Added to the collection without a set (-1), then into a new set.
        dao { updateCoins(scanned, "2001", "3.00 EUR - 4.00 EUR", -1, "Jan 02, 2025", "Mine", "note", "[]") }
        assertEquals(listOf(scanned), dao { getAllCoinsNoCollection() }.map { it.id })
        val edited = dao { getOneCoins(scanned) }!!
        assertEquals(listOf("2001", "3.00 EUR - 4.00 EUR", "Jan 02, 2025", "Mine"),
            listOf(edited.year, edited.price, edited.datetime, edited.nameedit))
        sets { insertCustomSet(MyCustomSet(0, "My set 1", "Jan 02, 2025 10:00:00", "Jan 02, 2025 10:00:00", "")) }
        val set = sets { getLatestCustomSetId() }!!
        dao { updateCoins(scanned, "2001", edited.price, set, edited.datetime, "Mine", "", "[]") }
        assertEquals(listOf(scanned), dao { getAllCoinsCollection(set) }.map { it.id })
        assertEquals(1, dao { countCoinsByCustomSetId(set) })

        // Removing it from the collection (by coin id) empties the collection and the set.
        assertEquals(1, dao { updateCoinsIdCustomSet(scanned) })
        // updateCoinsIdCustomSet takes the coin out of both lists, so it leaves the collection
        // altogether, not only the set.
        assertTrue(dao { getAllCoinsNoCollection() }.isEmpty())
        assertTrue(dao { getAllCoinsCollection(set) }.isEmpty())

        dao { updateWished(scanned, false) }
        assertTrue(dao { getAllTymCoins() }.isEmpty())
    }

    @Test
    fun wrongIdsAndEmptyTablesGiveNoRow() {
        val scanned = storeTopListAndScan()
        // This id is 1000 past the scan's and belongs to no stored coin, so every lookup, update
        // and delete on it must touch 0 rows.
        val wrong = scanned + 1000
        assertNull(dao { getOneCoins(wrong) })
        assertEquals(0, dao { deleteOneCoin(wrong) })
        assertEquals(0, dao { updateWished(wrong, true) })
        assertEquals(0, dao { updateCoinsIdCustomSet(wrong) })
        assertTrue(dao { getAllTymCoins() }.isEmpty())
        assertEquals(16, dao { getAllCoins() }.size)
        assertTrue(dao { getAllCoinsByCountryDetail("France", "3 EUR") }!!.isEmpty())
        // No set was created in this test, so both ends of the set list are null.
        assertNull(sets { getLatestCustomSet() })
        assertNull(sets { getFirstCustomSet() })
    }

    @Test
    fun unparsableSearchReplyCallsBackFailure() {
        // The hex of the uncompressed secp256k1 base point gives a well-formed public key for the
        // key-exchange reply below.
        val code = Hex.toHexString(ECNamedCurveTable.getParameterSpec("secp256k1").g.getEncoded(false))
        // Port 0 lets the system pick a free port, which useServer reads back for the base URL.
        useServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val body = if (ex.requestURI.path.endsWith("key-exchange")) """{"metadata":{"code":"$code","token":"t"}}""" else "{}"
                // Content-Length is the string length, which equals the byte count only because
                // the body is ASCII.
                ex.sendResponseHeaders(200, body.length.toLong())
                ex.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        })
        // The search answers {} with no coin in it, and the callback reports (false, -1).
        assertEquals(false to -1, upload("fr_2e"))
        assertNull(dao { getLatestCoin() })
    }
}
