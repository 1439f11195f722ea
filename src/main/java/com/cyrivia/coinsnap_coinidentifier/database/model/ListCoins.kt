package com.cyrivia.coinsnap_coinidentifier.database.model

/**
 * Equality covers the mutable fields, so edits change hashCode; idCoin is separate from the
 * nullable id.
 */
data class ListCoins(
    val id: Int? = null,
    var name: String,
    var details: String,
    var country: String,
    var img: String,
    var catalog: String,
    val type: String,
    val year: Int? = null,
    val idCoin: Int,
)
