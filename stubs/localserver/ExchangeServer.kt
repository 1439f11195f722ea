// Stands in for the exchange-rate API at SharedPref.urlExchangeUnit: GET latest/{base} answers the
// rates of rates.json, a table against one reference currency, crossed to the asked base.
package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

object ExchangeServer {
    private val table by lazy { JsonParser.parseReader(resource("rates.json")!!.reader()).asJsonObject }

    fun start(port: Int = 0): HttpServer = serve(port) { ex ->
        val rates = table["rates"].asJsonObject.entrySet().associate { it.key to it.value.asDouble }
        val base = ex.requestURI.path.substringAfter("/latest/").uppercase()
        val perBase = rates[base].takeIf { ex.requestURI.path.startsWith("/latest/") }
        val body = JsonObject().apply {
            if (perBase == null) addProperty("error", "unknown base currency: $base")
            else {
                addProperty("base", base)
                addProperty("date", table["date"].asString)
                add("rates", JsonObject().apply {
                    rates.forEach { (code, rate) -> addProperty(code, rate / perBase) }
                })
            }
        }
        ex.send(if (perBase == null) 404 else 200, body.toString().toByteArray())
    }
}
