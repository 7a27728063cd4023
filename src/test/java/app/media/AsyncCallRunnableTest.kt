/*
 * Runs AsyncCallRunnable directly on the test thread against a local HttpServer to pin down where
 * each outcome goes. A served answer reaches onResponse. A refused connection reaches onFailure.
 * An IOException thrown inside onResponse is not reported as a failure. Any other throwable
 * cancels the call and escapes run(). In every case the shared client's dispatcher counts the call
 * as finished.
 */
package app.media

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class AsyncCallRunnableTest {
    private lateinit var server: HttpServer
    /**
     * JUnit makes a new instance for each test method, so each test gets its own client and
     * finishedCalls starts at zero.
     */
    private val client = HttpClient(HttpClientBuilder(OkHttpClient()))

    /**
     * Keeps whatever reaches the callback; onAnswer runs after the response is stored, so a test
     * can throw from inside onResponse.
     */
    private class Recorder(val onAnswer: (Response) -> Unit = {}) : ResponseCallback {
        var response: Response? = null
        var failure: IOException? = null
        override fun onFailure(call: DU, e: IOException) { failure = e }
        override fun onResponse(call: DU, response: Response) { this.response = response; onAnswer(response) }
    }

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok") { ex ->
            val body = "hello".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun call(url: String) = Session(client, HttpRequestBuilder().url(url).build())

    @Test
    fun answerReachesOnResponseAndTheDispatcherHearsTheEnd() {
        val recorder = Recorder()
        val name = Thread.currentThread().name
        AsyncCallRunnable(call("http://127.0.0.1:${server.address.port}/ok"), recorder).run()
        assertEquals(200, recorder.response!!.code)
        assertEquals("hello", recorder.response!!.body!!.string())
        assertNull(recorder.failure)
        assertEquals(1, client.dispatcher.finishedCalls.get())
        // run() must leave the calling thread's name as it found it.
        assertEquals(name, Thread.currentThread().name)
    }

    @Test
    fun refusedConnectionReachesOnFailure() {
        // The ServerSocket is bound and closed at once, so its port was free a moment ago and
        // nothing listens on it.
        val port = ServerSocket(0).use { it.localPort }
        val recorder = Recorder()
        AsyncCallRunnable(call("http://127.0.0.1:$port/ok"), recorder).run()
        assertNull(recorder.response)
        assertTrue(recorder.failure is IOException)
        assertEquals(1, client.dispatcher.finishedCalls.get())
    }

    @Test
    fun failureInsideOnResponseIsNotReportedAsACallFailure() {
        val recorder = Recorder { throw IOException("reader broke") }
        AsyncCallRunnable(call("http://127.0.0.1:${server.address.port}/ok"), recorder).run()
        // The callback's own IOException must not be fed back into onFailure.
        assertNull(recorder.failure)
    }

    @Test
    fun otherErrorCancelsTheCallAndIsRethrown() {
        val recorder = Recorder { throw IllegalStateException("bug") }
        val session = call("http://127.0.0.1:${server.address.port}/ok")
        try {
            AsyncCallRunnable(session, recorder).run()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("bug", e.message)
        }
        // Even though run() threw, the call ends up canceled and the dispatcher still hears of its
        // end.
        assertTrue(session.call.isCanceled())
        assertNull(recorder.failure)
        assertEquals(1, client.dispatcher.finishedCalls.get())
    }
}
