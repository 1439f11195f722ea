package com.cyrivia.coinsnap_coinidentifier.setting

import android.content.Context
import com.cyrivia.coinsnap_coinidentifier.screen.setting.ExchangeRetrofitClient
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.runBlocking
import localserver.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExchangeRateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun latestRatesAreCrossedThroughTheReferenceCurrency() = runBlocking {
        val server = ExchangeServer.start()
        try {
            SharedPref(context).urlExchangeUnit = "http://127.0.0.1:${server.address.port}/"
            val api = ExchangeRetrofitClient(context).instance
            val eur = api.getExchangeRates("EUR").body()!!
            assertEquals("EUR" to 1.0, eur.base to eur.rates["EUR"])
            val usd = api.getExchangeRates("USD").body()!!
            assertEquals(1 / eur.rates["USD"]!!, usd.rates["EUR"]!!, 1e-9)
            assertEquals(eur.rates["JPY"]!! / eur.rates["USD"]!!, usd.rates["JPY"]!!, 1e-9)
            assertEquals(404, api.getExchangeRates("XYZ").code())
        } finally {
            server.stop(0)
        }
    }
}
