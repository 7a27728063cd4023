/*
 * Runs a series of network checks and turns each outcome into a DiagResult made of a VerdictLevel,
 * a localized message and an optional hint. The connection type comes from ConnectivityManager.
 * The DNS and server checks read the account from AccountSession.currentSession and are skipped
 * when there is none. The internet, latency and throughput measurements all share the lazily built
 * httpClient and use requests made by buildRequest. Blocking network calls are moved onto
 * Dispatchers.IO. No results are kept between checks, so each one can be called on its own and in
 * any order.
 */
package app.media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import app.fluxoplay.tv.R
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Diagnóstico de rede: conexão, DNS, internet, latência e servidor IPTV.
 */
object NetworkDiagnostics {
    /**
     * The client is built on first use and then shared by every request in this object.
     */
    val httpClient: HttpClient by lazy { ClientFactory(5).invoke() as HttpClient }

    /**
     * The number is formatted with LocaleHelper.currentLocale, so the decimal separator follows
     * that locale.
     */
    fun Double.oneDecimal(): String =
        String.format(LocaleHelper.currentLocale, "%.1f", this)

    fun buildRequest(url: String): HttpRequest =
        RequestBuilder().apply {
            url(url)
            // The headers ask caches for a fresh response and ask the server not to compress the
            // body, so the timings and byte counts reflect a real transfer.
            header("Cache-Control", "no-cache")
            header("Accept-Encoding", "identity")
        }.build()

    /** Mascara o host da URL, mantendo o esquema, os 2 primeiros caracteres e o TLD. */
    fun maskUrl(dns: String): String {
        val s = dns.trim().let { if ("://" in it) it else "http://$it" }
        val parsed = try {
            UrlParser().apply { parse(null, s) }.build()
        } catch (e: IllegalArgumentException) {
            // An address that cannot be parsed masks to an empty string.
            null
        } ?: return ""
        val h = parsed.host
        val first = h.take(2)
        val tld = if (!MultiProviderDns.isIpAddress(h)) {
            val t = h.substringAfterLast('.', "")
            // For the host "example.com", first is "ex" and tld is ".com", which gives
            // "<scheme>://ex•••.com". A host with no dot, or an IP address, gets no suffix.
            if (t.isEmpty() || t == h) "" else ".$t"
        } else {
            ""
        }
        return "${parsed.httpUrl.scheme}://$first•••$tld"
    }

    // ── 1. Tipo de conexão ────────────────────────────────

    fun describeConnection(context: Context): DiagResult {
        val type = connectionType(context)
        // The cases map the short transport tags returned by connectionType to messages, and only
        // the disconnected case is a failure.
        return when (type) {
            null -> DiagResult(
                VerdictLevel.Fail,
                Res.string(R.string.set_nc_no_network),
                Res.string(R.string.set_nc_no_network_hint),
            )
            "cabo" -> DiagResult(VerdictLevel.Ok, Res.string(R.string.set_nc_ethernet), "")
            "wifi" -> DiagResult(VerdictLevel.Ok, Res.string(R.string.set_nc_wifi), "")
            "dados" -> DiagResult(VerdictLevel.Ok, Res.string(R.string.set_nc_mobile), "")
            else -> DiagResult(VerdictLevel.Ok, Res.string(R.string.set_connected), "")
        }
    }

    /** Tipo da rede ativa, ou null se desconectado. */
    fun connectionType(context: Context): String? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return try {
            // On API 23 and later the capabilities of the active network are checked. Ethernet is
            // tested before Wi-Fi, so a network that reports both counts as "cabo".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val active = cm.activeNetwork ?: return null
                val caps = cm.getNetworkCapabilities(active) ?: return null
                when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "cabo"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "dados"
                    else -> "outra"
                }
            } else {
                @Suppress("DEPRECATION")
                val info: NetworkInfo = cm.activeNetworkInfo ?: return null
                // A NetworkInfo that exists but is not connected counts as disconnected.
                if (!info.isConnected) return null
                @Suppress("DEPRECATION", "DEPRECATION_ERROR")
                when (info.type) {
                    ConnectivityManager.TYPE_ETHERNET -> "cabo"
                    ConnectivityManager.TYPE_WIFI -> "wifi"
                    ConnectivityManager.TYPE_MOBILE -> "dados"
                    else -> "outra"
                }
            }
        } catch (e: Exception) {
            // Any error while querying connectivity is reported as no network.
            null
        }
    }

    /** Veredito de qualidade para a velocidade medida (Mbps). */
    fun speedVerdict(mbps: Double): String = when {
        mbps < 5.0 -> Res.string(R.string.set_nc_verdict_weak)
        mbps < 15.0 -> Res.string(R.string.set_nc_verdict_hd)
        // The bands are below 5, from 5 up to but not including 15, and from 15 to 25 inclusive,
        // with anything above that in the last band. So 25.0 gives the FHD verdict and 25.1 gives
        // the 4K verdict.
        mbps <= 25.0 -> Res.string(R.string.set_nc_verdict_fhd)
        else -> Res.string(R.string.set_nc_verdict_4k)
    }

    // ── 2. DNS ────────────────────────────────────────────

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun checkDns(): DiagResult {
        val session = AccountSession.currentSession
        val creds = session?.account
            ?: return DiagResult(VerdictLevel.Skip, Res.string(R.string.set_nc_no_playlist), "")
        val rawUrl = creds.dns.trim().let { if ("://" in it) it else "http://$it" }
        val parsed = try {
            UrlParser().apply { parse(null, rawUrl) }.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        val host = parsed?.host
        if (host == null) {
            return DiagResult(VerdictLevel.Skip, Res.string(R.string.set_nc_bad_address), "")
        }
        // An IP literal needs no resolution, so it passes at once.
        if (MultiProviderDns.isIpAddress(host)) {
            return DiagResult(VerdictLevel.Ok, Res.string(R.string.set_nc_ip), "")
        }

        // A resolução roda fora deste escopo: o tempo limite não espera por ela.
        val lookup = GlobalScope.async(Dispatchers.IO) {
            // A lookup failure becomes null instead of an exception.
            runCatching { InetAddress.getAllByName(host).toList() }.getOrNull()
        }
        val system = withTimeoutOrNull(6_000) { lookup.await() }
            ?.takeIf { list -> list.any { !it.isAnyLocalAddress && !it.isLoopbackAddress } }

        // This lookup starts only after the system wait finishes, so the whole check can take
        // about 16 s (6 s plus 10 s). An empty list counts as a failure.
        val fallback = withTimeoutOrNull(10_000) {
            withContext(Dispatchers.IO, DnsLookupCoroutine(host, null) as suspend CoroutineScope.() -> List<*>?)
        }?.takeIf { it.isNotEmpty() }

        val usingSystem = AppSettings.getDnsMode() == "system"

        return when {
            system != null && fallback != null -> {
                DiagResult(VerdictLevel.Ok, Res.string(R.string.set_nc_dns_both), "")
            }
            // If only the alternative lookup succeeds, the result depends on the DNS mode. With
            // the system resolver in use this is a failure; otherwise the app already goes around
            // the system resolver, so it is only a warning.
            system == null && fallback != null -> {
                if (!usingSystem) {
                    DiagResult(
                        VerdictLevel.Warn, Res.string(R.string.set_nc_dns_bypassed),
                        Res.string(R.string.set_nc_dns_bypassed_hint),
                    )
                } else {
                    DiagResult(
                        VerdictLevel.Fail, Res.string(R.string.set_nc_dns_blocked),
                        Res.string(R.string.set_nc_dns_blocked_hint),
                    )
                }
            }
            system != null -> {
                DiagResult(VerdictLevel.Ok, Res.string(R.string.set_nc_dns_sys_only), "")
            }
            else -> {
                DiagResult(
                    VerdictLevel.Fail, Res.string(R.string.set_nc_dns_not_found),
                    Res.string(R.string.set_nc_dns_not_found_hint),
                )
            }
        }
    }

    // ── 3. Internet ───────────────────────────────────────

    /** Latência contra /v1/config; o primeiro endpoint que responde define o resultado. */
    suspend fun checkInternet(): DiagResult {
        // Endpoints are tried in order. An IOException moves on to the next one, while other
        // exceptions propagate.
        for (url in Constants.endpoints("/v1/config")) {
            val ms = try {
                val start = System.nanoTime()
                val call = httpClient.newCall(buildRequest(url))
                withContext(Dispatchers.IO) {
                    // The elapsed time runs from just before the call is created until execute
                    // returns, and the response is closed right after.
                    call.execute().use { (System.nanoTime() - start) / 1_000_000 }
                }
            } catch (e: IOException) {
                null
            }
            if (ms != null) {
                // 1,600 ms gives a warning and 1,500 ms is still OK.
                return if (ms > 1_500) {
                    DiagResult(
                        VerdictLevel.Warn, Res.string(R.string.set_nc_internet_slow, ms),
                        Res.string(R.string.set_nc_restart_router_hint),
                    )
                } else {
                    DiagResult(
                        VerdictLevel.Ok, Res.string(R.string.set_nc_internet_ok, ms), "",
                    )
                }
            }
        }
        return DiagResult(
            VerdictLevel.Fail, Res.string(R.string.set_nc_no_internet),
            Res.string(R.string.set_nc_no_internet_hint),
        )
    }

    // ── 4. Velocidade ─────────────────────────────────────

    /** Executa a requisição medindo com [ThroughputMeter]; a chamada é cancelada ao final. */
    suspend fun measureRequest(
        url: String,
        capMs: Long,
        sample: (bytes: Int) -> Unit,
    ): Double {
        val call = httpClient.newCall(buildRequest(url))
        return try {
            val meter = ThroughputMeter(capMs, sample)
            // The meter reads the response on the IO dispatcher, and the value it returns becomes
            // the measured speed.
            withContext(Dispatchers.IO) { meter(call.execute()) }
        } finally {
            // The call is cancelled on every exit, whether the meter returns or throws.
            call.cancel()
        }
    }

    /** Velocidade (Mbps) de [url] medida por até [capMs]; [progress] recebe a parcial em texto. */
    suspend fun measureSpeed(url: String, capMs: Long, progress: (String) -> Unit): Double {
        val start = System.nanoTime()
        var total = 0L
        return measureRequest(url, capMs) { bytes ->
            total += bytes
            val seconds = (System.nanoTime() - start) / 1e9
            // The rate is total bits divided by elapsed seconds, in millions. For example,
            // 2,500,000 bytes after 2 s gives "10.0 Mbps". The seconds > 0 guard avoids dividing
            // by zero.
            if (seconds > 0) progress(formatOneDecimal(total * 8 / seconds / 1e6) + " Mbps")
        }
    }

    fun formatOneDecimal(value: Double): String = value.oneDecimal()

    /** Latência mediana (ms) de 5 requisições vazias; tentativas com falha são descartadas. */
    suspend fun measureSamples(): Long? {
        val latencies = mutableListOf<Long>()
        repeat(5) {
            try {
                val t = System.nanoTime()
                val call = httpClient.newCall(
                    buildRequest(Constants.server + "/__down?bytes=0")
                )
                withContext(Dispatchers.IO) { call.execute().close() }
                latencies += (System.nanoTime() - t) / 1_000_000
            } catch (e: IOException) {
                // Amostra perdida; segue para a próxima tentativa.
            }
        }
        // This picks the middle of the sorted successes: index 2 for 5 samples, the upper middle
        // for 4, and null when every attempt failed.
        return latencies.sorted().getOrNull(latencies.size / 2)
    }

    // ── 5. Servidor IPTV ──────────────────────────────────

    suspend fun checkServer(): DiagResult {
        val session = AccountSession.currentSession
            ?: return DiagResult(VerdictLevel.Skip, Res.string(R.string.set_nc_no_playlist), "")
        val start = System.nanoTime()
        return try {
            val info = withTimeoutOrNull(30_000) {
                // The measured latency includes the whole login, and a login that does not finish
                // within 30 s is reported as no reply.
                session.login()
            } ?: return DiagResult(
                VerdictLevel.Fail, Res.string(R.string.set_nc_server_no_reply),
                Res.string(R.string.set_nc_try_later_hint),
            )
            val latency = (System.nanoTime() - start) / 1_000_000
            // A missing connection limit becomes 0, which turns off the full-screens check. That
            // check comes before the slowness check, so a cap of 2 with 2 active always warns
            // about screens.
            val cap = info.maxConnections ?: 0
            val active = info.activeConnections ?: 0
            when {
                cap > 0 && active >= cap -> DiagResult(
                    VerdictLevel.Warn,
                    Res.string(R.string.set_nc_screens_full, active, cap),
                    Res.string(R.string.set_nc_screens_full_hint),
                )
                // 3,400 ms is shown as 3.4 s, with the decimal separator following
                // LocaleHelper.currentLocale.
                latency > 3_000 -> DiagResult(
                    VerdictLevel.Warn,
                    Res.string(R.string.set_nc_server_slow, (latency / 1000.0).oneDecimal()),
                    Res.string(R.string.set_nc_server_slow_hint),
                )
                else -> DiagResult(
                    VerdictLevel.Ok,
                    Res.string(R.string.set_nc_server_ok, (latency / 1000.0).oneDecimal()),
                    "",
                )
            }
        } catch (e: ConfigException) {
            DiagResult(
                VerdictLevel.Fail,
                e.message ?: Res.string(R.string.set_nc_server_refused),
                Res.string(R.string.set_nc_server_refused_hint),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as a server error by the generic
            // handler below.
            throw e
        } catch (e: Exception) {
            DiagResult(
                VerdictLevel.Fail,
                AccountSession.describeError(e),
                Res.string(R.string.set_nc_try_later_hint),
            )
        }
    }
}
