/*
 * Gson target for the rates body: base, date and a String-to-Double map.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

data class ExchangeRateResponse(
    val base: String,
    val date: String,
    val rates: Map<String, Double>
)
