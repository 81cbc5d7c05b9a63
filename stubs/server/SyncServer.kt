// Replacement for the app's sync server (outside code that can't be had), written from the
// app's requests and responses (AppService, NetworkPostByYear, NetworkResponse, Pagination):
// POST data/year keeps each posted record, GET data?page=&page_size= serves them back in pages.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class SyncServer(port: Int = 0) {
    private val records = ArrayList<JsonObject>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${http.address.port}/api/"

    init {
        http.createContext("/api/data") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 400, JsonObject().apply { addProperty("error", e.toString()) })
            }
        }
    }

    fun start(): SyncServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "POST" && path == "/api/data/year" -> {
                val body = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
                val payload = body.getAsJsonArray("payload")
                synchronized(records) {
                    payload.forEach {
                        val post = it.asJsonObject
                        records.add(JsonObject().apply {
                            addProperty("application_id", "app")
                            addProperty("user_id", "user")
                            addProperty("date", post.get("date")?.takeUnless { d -> d.isJsonNull }?.asString ?: "")
                            add("results", post.get("results"))
                        })
                    }
                }
                reply(exchange, 200, JsonObject().apply {
                    add("data", JsonObject().apply { addProperty("total", payload.size().toString()) })
                })
            }
            exchange.requestMethod == "GET" && path == "/api/data" -> {
                val query = (exchange.requestURI.query ?: "").split("&").filter { "=" in it }
                    .associate { it.substringBefore("=") to it.substringAfter("=") }
                val page = query["page"]?.toInt() ?: 1
                val size = query["page_size"]?.toInt() ?: 100
                val all = synchronized(records) { ArrayList(records) }
                val data = JsonArray()
                all.drop((page - 1) * size).take(size).forEach { data.add(it) }
                reply(exchange, 200, JsonObject().apply {
                    add("pagination", JsonObject().apply {
                        addProperty("page_size", size)
                        addProperty("page", page)
                        addProperty("total_pages", (all.size + size - 1) / size)
                        addProperty("total", all.size)
                    })
                    add("data", data)
                })
            }
            else -> reply(exchange, 404, JsonObject())
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
