/*
 * Bundles a denomination, count, country, year-range pair, image list and people string into one
 * value.
 */
package com.cyrivia.coinsnap_coinidentifier.database.model

data class CoinInfoCatalog(
    val denomination: String,
    val count: Int,
    val country: String,
    val yearRange: Pair<Any?, Any?>,
    val images: List<String>,
    val people : String
)
