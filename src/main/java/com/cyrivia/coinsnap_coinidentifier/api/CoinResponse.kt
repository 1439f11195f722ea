/*
 * Wraps a non-null, possibly empty list of CoinDetail records under data.
 */
package com.cyrivia.coinsnap_coinidentifier.api

data class CoinResponse(
    val data: List<CoinDetail>,
)
