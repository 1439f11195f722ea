// Stands in for the coin API server at SharedPref.baseUrl: secp256k1 key exchange, the signed
// top-10 and search-by-image calls, and the catalogue pictures, from catalogue.json and pictures/.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.util.encoders.Hex
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * Serves every request through one handler that routes on the path. A key exchange must come
 * first. It is signed with the first half of the client's public key and stores a session under a
 * fresh token, holding the shared x-coordinate and the device id. Each later /api/v1/coin/ call
 * needs that token in the authorization header, the same device in x-client-id, and a query sign
 * keyed by the shared secret. Search by image shrinks both uploaded sides to colour grids and
 * returns the closest catalogue coin, or 404 above CLOSE. Any thrown exception becomes a 400
 * reply.
 */
object CoinServer {
    private class Session(val clientPub: String, val shared: String, val deviceId: String)

    private val curve = ECNamedCurveTable.getParameterSpec("secp256k1")
    private val sessions = ConcurrentHashMap<String, Session>()
    private val catalogue by lazy {
        JsonParser.parseReader(resource("catalogue.json")!!.reader()).asJsonArray.map { it.asJsonObject }
    }
    private val cataloguePictures by lazy {
        catalogue.map { coin ->
            listOf("obverse_images", "reverse_images").map { thumb(resource(coin[it].asString)!!.readBytes())!! }
        }
    }

    /** Mean difference per colour channel (0-255) under which uploaded pictures match a coin. */
    private const val CLOSE = 12
    private const val GRID = 8

    fun start(port: Int = 0): HttpServer = serve(port) { ex ->
        try {
            val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val path = ex.requestURI.path
            when {
                path == "/api/v1/key-exchange" -> keyExchange(ex, query)
                path.startsWith("/api/v1/coin/") && !authorized(ex, query) -> reply(ex, 401, "authorization or sign refused")
                path == "/api/v1/coin/top-10" ->
                    reply(ex, 200, null, JsonArray().apply { catalogue.forEach { add(withUrls(it, ex)) } })
                path == "/api/v1/coin/search-by-image" -> searchByImage(ex)
                path.startsWith("/pictures/") -> resource("pictures/" + path.substringAfterLast('/'))
                    ?.let { ex.send(200, it.readBytes(), "image/png") } ?: reply(ex, 404, "no such picture")
                else -> reply(ex, 404, "not found")
            }
        } catch (e: Exception) {
            reply(ex, 400, "bad request: ${e.message}")
        }
    }

    private fun reply(ex: HttpExchange, code: Int, message: String?, metadata: JsonElement? = null) {
        val body = JsonObject().apply {
            addProperty("status", code == 200)
            addProperty("statusCode", code)
            message?.let { addProperty("message", it) }
            metadata?.let { add("metadata", it) }
        }
        ex.send(code, body.toString().toByteArray())
    }

    /** HMAC-SHA256 of the params (sign left out) sorted by key and the body, wrapped in the two halves of pub. */
    private fun sign(pub: String, key: String, params: Map<String, String>, body: String = ""): String {
        val data = pub.substring(0, pub.length / 2) +
            params.filterKeys { it != "sign" }.toSortedMap().entries.joinToString("") { it.key + it.value } +
            body + pub.substring(pub.length / 2)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
        return Hex.toHexString(mac.doFinal(data.toByteArray()))
    }

    private fun keyExchange(ex: HttpExchange, query: Map<String, String>) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val request = JsonParser.parseString(body).asJsonObject
        val clientPub = request["token"].asString
        if (query["sign"] != sign(clientPub, clientPub.substring(0, clientPub.length / 2), query, body)) {
            return reply(ex, 401, "sign refused")
        }
        val clientPoint = curve.curve.decodePoint(Hex.decode(clientPub))
        val privateKey = BigInteger(256, SecureRandom()).mod(curve.n - BigInteger.ONE) + BigInteger.ONE
        val shared = Hex.toHexString(clientPoint.multiply(privateKey).normalize().affineXCoord.encoded)
        val token = UUID.randomUUID().toString()
        sessions[token] = Session(clientPub, shared, request["device_id"].asString)
        reply(ex, 200, null, JsonObject().apply {
            addProperty("code", Hex.toHexString(curve.g.multiply(privateKey).normalize().getEncoded(false)))
            addProperty("token", token)
        })
    }

    /** The token names a key exchange; the client id must be its device and the sign keyed by its shared secret. */
    private fun authorized(ex: HttpExchange, query: Map<String, String>): Boolean {
        val session = sessions[ex.requestHeaders.getFirst("authorization") ?: return false] ?: return false
        return session.deviceId == ex.requestHeaders.getFirst("x-client-id") &&
            query["sign"] == sign(session.clientPub, session.shared, query)
    }

    private fun searchByImage(ex: HttpExchange) {
        val parts = multipart(ex)
        val obverse = thumb(parts["obverse_file"]) ?: return reply(ex, 400, "obverse_file is no picture")
        val reverse = thumb(parts["reverse_file"]) ?: return reply(ex, 400, "reverse_file is no picture")
        val (best, distance) = cataloguePictures.mapIndexed { i, (o, r) ->
            i to (difference(obverse, o) + difference(reverse, r)) / 2
        }.minBy { it.second }
        if (distance > CLOSE) reply(ex, 404, "no coin matches these pictures")
        else reply(ex, 200, null, withUrls(catalogue[best], ex))
    }

    /** The coin with its picture names made absolute URLs on the host the request came to. */
    private fun withUrls(coin: JsonObject, ex: HttpExchange) = coin.deepCopy().apply {
        listOf("obverse_images", "reverse_images").forEach {
            addProperty(it, "http://${ex.requestHeaders.getFirst("Host")}/" + coin[it].asString)
        }
    }

    /** The parts of a multipart/form-data body by name; ISO-8859-1 keeps every byte as one char. */
    private fun multipart(ex: HttpExchange): Map<String, ByteArray> {
        val boundary = "--" + ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        return ex.requestBody.readBytes().toString(Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
            name?.to(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    /**
     * The picture's inscribed circle (the app uploads circular crops on black) shrunk to GRID x GRID cells of mean
     * red, green and blue; null when it can't be decoded.
     */
    private fun thumb(bytes: ByteArray?): IntArray? {
        val image = bytes?.let { ImageIO.read(ByteArrayInputStream(it)) } ?: return null
        val sums = LongArray(GRID * GRID * 4)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val (dx, dy) = (2.0 * x + 1) / image.width - 1 to (2.0 * y + 1) / image.height - 1
            if (dx * dx + dy * dy > 1) continue
            val rgb = image.getRGB(x, y)
            val cell = ((y * GRID / image.height) * GRID + x * GRID / image.width) * 4
            sums[cell] += (rgb shr 16 and 255).toLong()
            sums[cell + 1] += (rgb shr 8 and 255).toLong()
            sums[cell + 2] += (rgb and 255).toLong()
            sums[cell + 3]++
        }
        return IntArray(GRID * GRID * 3) { (sums[it / 3 * 4 + it % 3] / sums[it / 3 * 4 + 3].coerceAtLeast(1)).toInt() }
    }

    private fun difference(a: IntArray, b: IntArray) = a.indices.sumOf { abs(a[it] - b[it]) } / a.size
}
