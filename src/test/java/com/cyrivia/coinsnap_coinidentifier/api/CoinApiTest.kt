/*
 * Two tests of the app's networking: image search through RetrofitClientCoins against CoinServer,
 * and the ECDH shared secret from CryptoClient. Before each test a fresh CoinServer is started and
 * its URL is written to SharedPref.baseUrl, so the client sends its requests there. After each
 * test the server is stopped with no delay.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import android.content.Context
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.CoinServer
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.util.encoders.Hex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.math.BigInteger
import javax.imageio.ImageIO

/** The coin API as the app's own client code calls it, against the local coin server. */
@RunWith(RobolectricTestRunner::class)
class CoinApiTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPref(context)
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = CoinServer.start()
        prefs.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Copies a picture bundled with the server's resources into the app cache, because the upload
     * takes Files.
     */
    private fun picture(name: String) = File(context.cacheDir, name).apply {
        writeBytes(CoinServer::class.java.getResourceAsStream("pictures/$name")!!.readBytes())
    }

    @Test
    fun searchByImageReturnsTheMatchingCoinOr404() {
        val results = mutableListOf<Pair<Boolean, Int>>()
        val client = RetrofitClientCoins()
        // The callback arrives asynchronously, so results are collected in a list and waited for
        // by count.
        client.uploadCoinImage(context, picture("gb_50p_obverse.png"), picture("gb_50p_reverse.png")) { ok, id -> results += ok to id }
        waitFor { results.size == 1 }
        assertTrue(results[0].first)
        // The returned id is looked up in the local database, so a successful search must also
        // have stored the coin there.
        val coin = runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).coinsDao.getOneCoins(results[0].second) }!!
        assertEquals("50 Pence (Britannia)" to "United Kingdom", coin.name to coin.country)
        assertEquals(0, coin.datalist)

        // A plain black 64 by 64 JPEG matches no coin. The failure is reported as false together
        // with the HTTP status, 404.
        val unknown = File(context.cacheDir, "unknown.jpg").apply { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        client.uploadCoinImage(context, unknown, unknown) { ok, code -> results += ok to code }
        waitFor { results.size == 2 }
        assertEquals(false to 404, results[1])
    }

    /** The server's key may come as bare x and y (128 hex chars); about one x in 256 itself starts with byte 04. */
    @Test
    fun bareServerKeyGivesTheSameSecretAsThePrefixedOne() {
        val curve = ECNamedCurveTable.getParameterSpec("secp256k1")
        // Tries multiples of the generator until the uncompressed point's hex starts with "0404",
        // meaning the 04 prefix followed by an x whose first byte is also 04.
        val serverKey = generateSequence(BigInteger.ONE) { it + BigInteger.ONE }
            .map { Hex.toHexString(curve.g.multiply(it).normalize().getEncoded(false)) }
            .first { it.startsWith("0404") }
        // Any fixed 32-byte private key will do, because only the two secrets are compared with
        // each other.
        val clientKey = "1f".repeat(32)
        assertEquals(
            CryptoClient.computeECDHSharedSecret(clientKey, serverKey),
            CryptoClient.computeECDHSharedSecret(clientKey, serverKey.substring(2))
        )
    }
}
