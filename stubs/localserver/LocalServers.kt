// Stands in for the app's two outside servers (the coin API and the exchange-rate API), run on this
// machine: main() starts both on the ports that res/xml/remote_config_defaults.xml names.
package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

const val COIN_PORT = 18765
const val EXCHANGE_PORT = 18766

/** Starts the servers on 127.0.0.1; args may give other ports: coin port, exchange port. */
fun main(args: Array<String>) {
    val coin = CoinServer.start(args.getOrNull(0)?.toInt() ?: COIN_PORT)
    val exchange = ExchangeServer.start(args.getOrNull(1)?.toInt() ?: EXCHANGE_PORT)
    println("coin server http://127.0.0.1:${coin.address.port}/, exchange server http://127.0.0.1:${exchange.address.port}/")
}

/** Binds 127.0.0.1 on [port] (0 picks a free one) and serves every path with [handler]. */
internal fun serve(port: Int, handler: HttpHandler): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/", handler)
        start()
    }

internal fun HttpExchange.send(code: Int, body: ByteArray, type: String = "application/json; charset=utf-8") {
    responseHeaders.set("Content-Type", type)
    sendResponseHeaders(code, body.size.toLong())
    responseBody.use { it.write(body) }
}

internal fun resource(name: String) = CoinServer::class.java.getResourceAsStream(name)
