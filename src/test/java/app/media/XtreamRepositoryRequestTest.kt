/*
 * Runs XtreamRepository.requestJson against a local HttpServer that is started before each test
 * and stopped after it. /ok answers with a small JSON body and /busy with a 503 and no body, while
 * a closed port gives a refused connection. Failures must arrive as IOException.
 */
package app.media

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XtreamRepositoryRequestTest {
    private lateinit var server: HttpServer
    /**
     * Read on each use, after start has bound the server to a free port.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"
    private val repository get() = XtreamRepository(Credentials(base, "", "user", "pass"))

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, and a backlog of 0 keeps the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok") { ex ->
            val body = """{"user_info":{"status":"Active"}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // A length of -1 tells HttpServer that the response has no body.
        server.createContext("/busy") { ex -> ex.sendResponseHeaders(503, -1); ex.close() }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Returns the IOException that requestJson throws for url, and fails the test if none is
     * thrown.
     */
    private fun failure(url: String): IOException {
        try {
            runBlocking { repository.requestJson(url.toHttpUrl()) }
        } catch (e: IOException) {
            return e
        }
        fail()
        // Lets the function end without returning a value after fail.
        throw AssertionError()
    }

    @Test
    fun answerIsReadAsJson() = runBlocking {
        val root = repository.requestJson("$base/ok".toHttpUrl()) as JsonObject
        assertEquals("Active", (root["user_info"] as JsonObject)["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun statusOtherThanSuccessIsAnIoErrorWithTheCode() {
        assertEquals("HTTP 503", failure("$base/busy").message)
    }

    @Test
    fun refusedConnectionIsAnIoError() {
        // Binds a free port and closes it at once, so nothing is listening there when the request
        // is made.
        val port = ServerSocket(0).use { it.localPort }
        assertTrue(failure("http://127.0.0.1:$port/ok") is IOException)
    }
}
