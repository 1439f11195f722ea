/*
 * Creates the exchange-rate Retrofit service with Gson parsing, using a base URL read from
 * SharedPref at construction.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

import android.content.Context
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ExchangeRetrofitClient(private val mContext: Context) {
    private val baseUrl = SharedPref(mContext).urlExchangeUnit

    /**
     * Built on first access, then reused for this client.
     */
    val instance: ExchangeRateApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ExchangeRateApi::class.java)
    }
}
