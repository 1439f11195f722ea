/*
 * Gson fills this data class from a JSON response's status, statusCode and metadata fields.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import com.google.gson.annotations.SerializedName

data class CoinDetail(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("metadata")
    val metadata: CoinDetailNew
)
