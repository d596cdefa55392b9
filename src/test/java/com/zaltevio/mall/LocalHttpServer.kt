/*
 * Every exchange is recorded before it is answered, so the request is already in the list once its
 * response arrives. Answers are looked up by exact path, without the query. A test sets answer
 * before sending, reads requests afterwards, decodes queries or form bodies with pairs, and ends
 * with close.
 */
package com.zaltevio.mall

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A JDK HttpServer on 127.0.0.1 for the network tests: records every request and answers each path
 * with what the test set (by default an envelope with code 200 and no data).
 */
class LocalHttpServer : AutoCloseable {
    class Recorded(val method: String, val path: String, val rawQuery: String?, private val headers: Map<String, List<String>>, val body: String) {
        /**
         * Names are matched ignoring case, and only the first value of a repeated header is
         * returned.
         */
        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
    }

    private class Answer(val status: Int, val body: String)

    /**
     * Concurrent collections, because the handler runs on the server's thread while the test reads
     * from its own.
     */
    val requests = CopyOnWriteArrayList<Recorded>()
    private val answers = ConcurrentHashMap<String, Answer>()
    /**
     * Port 0 lets the system choose a free port; url reads it back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests += Recorded(exchange.requestMethod, uri.path, uri.rawQuery, exchange.requestHeaders,
                exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val answer = answers[uri.path] ?: Answer(200, """{"code":200,"message":"ok","data":null}""")
            val bytes = answer.body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the UTF-8 body, not its character count: each 红 adds
            // three bytes.
            exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun answer(path: String, status: Int, body: String) {
        answers[path] = Answer(status, body)
    }

    override fun close() = server.stop(0)

    companion object {
        /** The k=v pairs of a query string or form body, decoded, in their order. */
        fun pairs(encoded: String?): List<Pair<String, String>> =
            encoded.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                val (k, v) = it.split('=', limit = 2)
                // URLDecoder turns + into a space, so a%2Bb+c decodes to "a+b c".
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}
