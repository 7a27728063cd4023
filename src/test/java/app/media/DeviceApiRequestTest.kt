/*
 * Checks DeviceApi's raw POST helpers against a local HttpServer, which is bound to a free
 * loopback port before each test and stopped after it. The /echo context answers 200 with the
 * request's method, Content-Type, Cache-Control and body joined by spaces, so a single string
 * assertion covers every header the helper sends. The /taken context answers 409 with a JSON error
 * body. A third test posts to a port where nothing listens.
 */
package app.media

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceApiRequestTest {
    private lateinit var server: HttpServer
    /**
     * Read on each use, because the port is only known once start has bound the server to port 0.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/echo") { ex ->
            val sent = ex.requestBody.readBytes().decodeToString()
            // Headers.getFirst returns null for a header that was not sent, so a missing header
            // shows up as the word null in the echoed line.
            val body = "${ex.requestMethod} ${ex.requestHeaders.getFirst("Content-Type")} ${ex.requestHeaders.getFirst("Cache-Control")} $sent".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/taken") { ex ->
            val body = """{"error":"mac in use"}""".toByteArray()
            ex.sendResponseHeaders(409, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun postSendsJsonWithoutCacheAndReturnsStatusAndBody() {
        val (status, body) = DeviceApi.postRequest("$base/echo", """{"a":1}""")
        assertEquals(200, status)
        assertEquals("""POST application/json; charset=utf-8 no-cache {"a":1}""", body)
    }

    @Test
    fun refusalStatusComesBackWithItsBody() {
        // postToHost takes the path and the host separately. A 409 reply comes back as a status
        // with its body rather than being raised.
        val (status, body) = DeviceApi.postToHost("/taken", "{}", base)
        assertEquals(409, status)
        assertEquals("""{"error":"mac in use"}""", body)
    }

    @Test
    fun refusedConnectionIsAnIoError() {
        // Binding port 0 and closing the socket at once gives a port that was free a moment ago,
        // so the connection is refused and postRequest must throw IOException. fail() throws an
        // AssertionError, which the IOException catch does not swallow.
        val port = ServerSocket(0).use { it.localPort }
        try {
            DeviceApi.postRequest("http://127.0.0.1:$port/echo", "{}")
            fail()
        } catch (e: IOException) {
        }
    }
}
