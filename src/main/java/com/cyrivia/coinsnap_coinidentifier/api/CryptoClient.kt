/*
 * Runs a secp256k1 key exchange with the backend and makes the HMAC-SHA256 signatures that signed
 * requests carry. generateSec256k1KeysLikeNode creates a key pair and device id, signs a first
 * request with half of its own public key, and posts it through callKeyExchange. When the server
 * answers with a hex point (code) and a token, computeECDHSharedSecret derives a shared secret.
 * createSign then signs the same timestamp and nonce again with that secret, and the results and
 * the token are stored in SharedPref. The public timestamp, nonce and sign fields hold the latest
 * signature and are read by callKeyExchange, so createSign must run first.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import okhttp3.ResponseBody
import org.bouncycastle.asn1.sec.SECObjectIdentifiers
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement
import org.bouncycastle.crypto.params.ECNamedDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.util.encoders.Hex
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.math.BigInteger
import java.net.URLEncoder
import java.security.SecureRandom
import java.security.Security
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoClient {
    /**
     * Holds 64 zero-padded hex chars, read only when the shared secret is derived.
     */
    private var privateKeyHex = ""
    /**
     * Holds the uncompressed point as 130 hex chars starting with 04.
     */
    var publicKeyHex = ""
    var deviceId = ""
    /**
     * timestamp, nonce and sign mirror the last createSign call.
     */
    var timestamp = ""
    var nonce = ""
    var sign = ""
    /**
     * Filled from the response's metadata, and codeExchange is then used as the server's public
     * key.
     */
    var codeExchange = ""
    var tokenExchange = ""
    /**
     * Holds the hex of the 32-byte ECDH result; its text, not its raw bytes, becomes the HMAC key.
     */
    private var sharedSecret = ""

    /**
     * Each call makes a fresh key pair and device id. onSuccess or onFail runs later from the
     * network callback, not before this returns.
     */
    fun generateSec256k1KeysLikeNode(
        context: Context,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        // If BouncyCastle is already installed, this adds nothing.
        Security.addProvider(BouncyCastleProvider())
        val ecSpec = ECNamedCurveTable.getParameterSpec("secp256k1")
        val n = ecSpec.n
        val random = SecureRandom()

        // Draws random 32-byte values until one lies in [1, n-1], so the private key is a valid
        // scalar.
        val privateKey = generateSequence {
            val bytes = ByteArray(32)
            random.nextBytes(bytes)
            BigInteger(1, bytes)
        }.first { it != BigInteger.ZERO && it < n }

        val publicPoint: ECPoint = ecSpec.g.multiply(privateKey).normalize()
        // Uncompressed encoding is 65 bytes, the 04 prefix plus X and Y.
        val publicKey = publicPoint.getEncoded(false)
        privateKeyHex = privateKey.toString(16).padStart(64, '0')
        publicKeyHex = publicKey.joinToString("") { "%02x".format(it) }
        deviceId = UUID.randomUUID().toString()

        // Build request parameters
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // Sixteen random bytes give a 32-char hex nonce.
        val nonce = SecureRandom().let { random ->
            ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        }

        val params = mutableMapOf(
            "timestamp" to timestamp,
            "nonce" to nonce
        )
        // Gson writes this map in insertion order, and the signature covers that exact text.
        val requestParams = mapOf(
            "device_id" to deviceId,
            "token" to publicKeyHex
        )
        Log.d("123153535335135", "Public Key: $publicKeyHex")
        Log.d("123153535335135", "deviceId: $deviceId")
        // This first signature uses the first half of publicKeyHex (65 of 130 chars) as the HMAC
        // key, because no shared secret exists yet. It also sets the object's timestamp, nonce and
        // sign, which callKeyExchange sends.
        createSign(
            params,
            requestParams,
            publicKeyHex,
            publicKeyHex,
            true
        )
        Log.d("123153535335135", "Public Key2: $publicKeyHex")

        // Call key exchange
        callKeyExchange(
            context = context,
            onSuccess = { token, secret ->
                val trimmedToken = token.trim()
                if (trimmedToken.matches(Regex("^[0-9a-fA-F]+$"))) {
                    // Only an all-hex code reaches this call, but its length is not checked.
                    // computeECDHSharedSecret decides how to decode it.
                    sharedSecret = computeECDHSharedSecret(privateKeyHex, trimmedToken)
                    Log.d("123153535335135", "Public Key3: $publicKeyHex")
                    // Reuses the same timestamp and nonce, keys the HMAC with the shared secret
                    // and covers no body. createSign removes the earlier sign first.
                    createSign(
                        params,
                        null,
                        publicKeyHex,
                        sharedSecret,
                        false
                    )
                    // The second signature is what gets persisted, and the server's token is
                    // stored as the authorization value.
                    val prefs = SharedPref(context)
                    prefs.timeStampUrl = CryptoClient.timestamp
                    prefs.nonceUrl = CryptoClient.nonce
                    prefs.signUrl = CryptoClient.sign
                    prefs.deviceID = deviceId
                    prefs.authorToken = secret
                    onSuccess()
                } else {
                    Log.e("123153535335135", "Token không hợp lệ: $trimmedToken")
                    onFail()
                }
            },
            onError = { error ->
                onFail()
                Log.e("123153535335135", "Key exchange failed: ${error.message}")
            }
        )
    }

    /**
     * Writes the hex HMAC into params["sign"] and copies timestamp, nonce and sign into the
     * object's fields. Example: with nonce=ab and timestamp=17 the string is "nonceabtimestamp17",
     * and with pubKey "0411" the signed data is "04nonceabtimestamp1711".
     */
    fun createSign(
        params: MutableMap<String, String>,
        postBody: Map<String, String>?,
        pubKey: String,
        secretKey: String,
        isGetToken: Boolean
    ) {
        // 1. Remove existing sign if present
        params.remove("sign")

        // 2. Sort params by key and concatenate
        val sortedKeys = params.keys.sorted()
        // Keys are sorted and each key is joined to its value with no separators. Without the
        // earlier removal, a sign left by a previous call would be signed too.
        val paramString = sortedKeys.joinToString("") { key -> "$key${params[key]}" }

        val fullParams = if (postBody != null) {
            // The body JSON is appended after the parameters, and only the first signature sends
            // one.
            val bodyJson = Gson().toJson(postBody)
            "$paramString$bodyJson"
        } else {
            paramString
        }

        val token = pubKey

        // For odd lengths the second half gets the extra char; 130 chars split into 65 and 65.
        val tokenStart = token.substring(0, token.length / 2)
        val tokenEnd = token.substring(token.length / 2)
        val data = "$tokenStart$fullParams$tokenEnd"
        // When isGetToken is true, secretKey is ignored.
        val secret = if (isGetToken) tokenStart else secretKey

        val mac = Mac.getInstance("HmacSHA256")
        val key = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256")
        mac.init(key)
        val signBytes = mac.doFinal(data.toByteArray(Charsets.UTF_8))
        // The result is 64 lowercase hex chars. Re-adding sign puts it last in the map's order.
        params["sign"] = signBytes.joinToString("") { "%02x".format(it) }

        // This string is used only in the debug log below.
        val queryString = params.entries.joinToString("&") {
            "${URLEncoder.encode(it.key, "UTF-8")}=${
                URLEncoder.encode(
                    it.value,
                    "UTF-8"
                )
            }"
        }

        timestamp = params["timestamp"] ?: ""
        nonce = params["nonce"] ?: ""
        sign = params["sign"] ?: ""
        val debugMessage = """
          token=$token
          p1=$tokenStart
          p2=$tokenEnd
          input=$data
          url=$queryString
          params:$params
        """.trimIndent()

        Log.d("123153535335135", debugMessage)

    }


    /**
     * Builds a new Retrofit client from prefs.baseUrl on every call and sends the object's current
     * timestamp, nonce and sign. onSuccess receives (metadata.code, metadata.token). A non-2xx
     * status, an empty body, bad JSON or missing keys, or a network failure all go to onError.
     */
    private fun callKeyExchange(
        context: Context,
        onSuccess: (String, String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val prefs = SharedPref(context)

        val retrofit = Retrofit.Builder()
            .baseUrl(prefs.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(CoinsService::class.java)
        // Carries the same device id and public key that requestParams held for the first
        // signature.
        val body = KeyExchangeRequest(deviceId, publicKeyHex)
        service.keyExchange(
            timestamp,
            nonce,
            sign,
            body
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // string() consumes the body, so it is read once here.
                        val responseBody = response.body()?.string()
                        responseBody?.let {
                            try {
                                val jsonObject = JSONObject(responseBody)
                                val metadata = jsonObject.getJSONObject("metadata")
                                codeExchange = metadata.getString("code")
                                tokenExchange = metadata.getString("token")
                                Log.d("123153535335135", "codeExchange: $codeExchange")
                                onSuccess(codeExchange, tokenExchange)
                            } catch (e: JSONException) {
                                Log.e("123153535335135", "codeExchange: ${e.message}")
                                onError(e)
                            }
                        } ?: onError(Throwable("Empty response"))
                    } else {
                        Log.e("123153535335135", "codeExchange:")
                        onError(Throwable("Response code: ${response.code()}"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onError(t)
                }
            })
    }

    /**
     * Returns the x coordinate of the private key times the server point as 64 hex chars. Input of
     * 128 chars is bare x||y and gets the 04 prefix. Any other length must already be an encoded
     * point, such as 130 chars starting 04 or 66 chars starting 02 or 03.
     */
    fun computeECDHSharedSecret(privateKeyHex: String, serverPublicKeyHex: String): String {
        Security.addProvider(BouncyCastleProvider())

        val ecSpec = ECNamedCurveTable.getParameterSpec("secp256k1")
        val domainParams = ECNamedDomainParameters(
            SECObjectIdentifiers.secp256k1,
            ecSpec.curve,
            ecSpec.g,
            ecSpec.n,
            ecSpec.h,
            ecSpec.seed
        )

        // Private key
        val privBigInt = BigInteger(privateKeyHex, 16)
        val privateKey = ECPrivateKeyParameters(privBigInt, domainParams)

        // Public key
        // Bare x and y coordinates are 128 hex chars; only those take the 0x04 prefix.
        val pubHex = if (serverPublicKeyHex.length == 128) "04$serverPublicKeyHex" else serverPublicKeyHex
        val point = ecSpec.curve.decodePoint(Hex.decode(pubHex))
        val publicKey = ECPublicKeyParameters(point, domainParams)

        // ECDH
        val ecdh = ECDHBasicAgreement()
        ecdh.init(privateKey)
        // The agreement is the shared point's x coordinate as a non-negative BigInteger.
        val secretBigInt = ecdh.calculateAgreement(publicKey)

        // Pad secret to 32 bytes
        var secretEncoded = secretBigInt.toByteArray()
        // Remove leading zero if present (BigInteger may add for sign)
        if (secretEncoded[0] == 0.toByte() && secretEncoded.size > 32) {
            secretEncoded = secretEncoded.copyOfRange(1, secretEncoded.size)
        }
        // Left-pads short values. Example: 31 bytes are copied to offset 1, so byte 0 stays zero.
        val paddedSecret = ByteArray(32)
        System.arraycopy(
            secretEncoded,
            Math.max(0, secretEncoded.size - 32),
            paddedSecret,
            32 - Math.min(32, secretEncoded.size),
            Math.min(32, secretEncoded.size)
        )
        // The output is always 64 hex chars, matching what createSign uses as its key text.
        return paddedSecret.joinToString("") { "%02x".format(it) }
    }
}
