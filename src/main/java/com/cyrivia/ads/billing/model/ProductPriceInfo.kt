package com.cyrivia.ads.billing.model

/**
 * One price of a product: a base plan or one of its offers. productOfferKey holds the text "null"
 * when the entry is the base plan itself, and type is "inapp" or "subs".
 */
data class ProductPriceInfo(
    val subsKey: String,
    val productBasePlanKey: String,
    val productOfferKey: String,
    val type: String,
    val price: String,
    val priceMicro: Long,
    val currencyCode: String,
    val duration: String
)
