/*
 * Pairs a device identifier with a token for a key exchange request.
 */
package com.cyrivia.coinsnap_coinidentifier.api

data class KeyExchangeRequest(
    val device_id: String,
    val token: String
)
