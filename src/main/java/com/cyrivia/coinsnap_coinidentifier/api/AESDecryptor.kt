/*
 * Decrypts text whose first 16 characters give the AES initialization vector and whose remainder
 * is Base64 ciphertext, using CBC without padding and a key built from the constructor string's
 * bytes. Any failure returns an empty string.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import android.util.Log
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESDecryptor(private val secretKeyString: String) {

    companion object {
        const val TRANSFORMATION = "AES/CBC/NoPadding"
        const val ALGORITHM = "AES"
        const val BLOCK_MODE = "CBC"
    }

    fun decrypt(encryptedText: String): String {
        return try {
            // Input shorter than 16 characters makes substring throw, and the catch below turns
            // that into an empty result.
            val ivBytes = encryptedText.substring(0, 16).toByteArray()
            // The MIME decoder ignores line breaks and other characters outside the Base64
            // alphabet.
            val ciphertextBytes = Base64.getMimeDecoder()
                .decode(encryptedText.substring(16))
            Log.d("TAGRE2", "Lena debug: encrypted_text = $encryptedText")
            Log.d("TAGRE2", "Lena debug: substring = ${encryptedText.substring(0, 16)}")
            Log.d("TAGRE2", "Lena debug: ciphertext = ${ciphertextBytes.joinToString(", ")}")
            Log.d("TAGRE2", "Lena debug: iv = ${ivBytes.joinToString(", ")}")
            // Initialize the decryption cipher with the secret key and IV
            val secretKeySpec = SecretKeySpec(secretKeyString.toByteArray(), ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(ivBytes))
            val dataBytes = cipher.doFinal(ciphertextBytes)
            Log.d("TAGRE2", "Lena debug: iv = ${ivBytes.joinToString(", ")}")

            // The cipher removes no padding, so trailing zero characters are trimmed here.
            String(dataBytes).trimEnd('\u0000')
        } catch (e: Exception) {
            Log.d("TAGRE3", "Lena debug:  " + e.message)
            e.printStackTrace()
            ""
        }
    }

}
