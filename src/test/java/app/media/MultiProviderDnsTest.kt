/*
 * Tests MultiProviderDns against a local HTTP server whose /dns-query endpoint counts requests and
 * answers each with status 500. Its address is put in the app.server system property before the
 * resolver is built. The server and the property are created and removed for each test. The cases
 * cover address literals, cached entries matched case-insensitively until they expire, failed
 * lookups that reach the server and are not cached, and the system strategy that sends the server
 * no query.
 */
package app.media

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the failing lookups reach Android classes, which fail outside it.
@RunWith(RobolectricTestRunner::class)
class MultiProviderDnsTest {
    private lateinit var server: HttpServer
    private val dohQueries = AtomicInteger()
    private lateinit var dns: MultiProviderDns
    private val loopback = listOf(InetAddress.getByName("127.0.0.1"))

    @Before
    fun start() {
        // Port 0 lets the OS choose a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/dns-query") { ex ->
            dohQueries.incrementAndGet()
            // A length of -1 sends the status with no body.
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
        server.start()
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")
        dns = MultiProviderDns(bN(aN(OkHttpClient())))
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("app.server")
    }

    /**
     * Returns the UnknownHostException from looking up a name under .invalid. If the lookup
     * returns, the test fails.
     */
    private fun unresolvable(): UnknownHostException {
        try {
            dns.lookup("nohost.invalid")
        } catch (e: UnknownHostException) {
            return e
        }
        fail()
        // fail always throws, but Kotlin cannot see that through a Java void method, so this throw
        // satisfies the return type.
        throw AssertionError()
    }

    @Test
    fun addressLiteralsSkipTheCacheAndLiveEntriesAreServedByLowercaseName() {
        assertEquals(loopback, dns.lookup("127.0.0.1"))
        // A literal address comes back without any cache entry being created.
        assertTrue(dns.cache.isEmpty())
        // The entry is stored under the lowercase name and expires a minute ahead. The mixed-case
        // lookup is therefore served from it without a query to the server.
        dns.cache["tv.example"] = CacheEntry(System.currentTimeMillis() + 60_000, loopback)
        assertEquals(loopback, dns.lookup("TV.Example"))
        assertEquals(0, dohQueries.get())
    }

    @Test
    fun expiredEntryIsResolvedAgain() {
        // An entry expiring at the current time is already stale when looked up, so the name is
        // resolved again and fails instead of returning loopback.
        dns.cache["nohost.invalid"] = CacheEntry(System.currentTimeMillis(), loopback)
        unresolvable()
    }

    @Test
    fun bothSecureProvidersAreTriedBeforeTheSystemAndFailuresAreNotCached() {
        unresolvable()
        // Each provider asks for IPv4 and IPv6 addresses.
        assertEquals(4, dohQueries.get())
        assertNull(dns.cache["nohost.invalid"])
    }

    @Test
    fun systemStrategyAsksNoSecureProvider() {
        // With the system strategy the lookup still fails, but the server's counter stays at 0.
        dns.strategy = "system"
        unresolvable()
        assertEquals(0, dohQueries.get())
    }
}
