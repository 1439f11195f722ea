/*
 * Retrofit endpoint GET latest/{base}, returning the raw Response so callers check the status
 * first.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ExchangeRateApi {
    @GET("latest/{base}")
    suspend fun getExchangeRates(@Path("base") base: String): Response<ExchangeRateResponse>
}
