/*
 * Holds a response's status flag, status code and list of coins, bound by Gson to JSON keys of the
 * same names.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import com.google.gson.annotations.SerializedName

data class ListCoinResponseNew(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("metadata")
    val metadata: List<CoinDetailNew>
)
