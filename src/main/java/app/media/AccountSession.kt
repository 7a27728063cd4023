/*
 * Manages the app's account session: the login flows for server credentials, access codes, P2P
 * accounts, saved accounts and server-side pairing, plus status polling and the mapping of
 * failures to user-facing text. Most login flows run in the same order: checkAccess, loadConfig
 * and isAllowed, then a repository is built and logged in, then storeSession and saveCredentials.
 * storeSession publishes the session through the volatile companion fields and reloads the
 * per-account favorites, hidden set and history from preferences. The same class also implements
 * many small interface methods, and the integer mode picks how some of them behave, such as
 * equality, toString and array placement.
 */
package app.media

import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.Surface

import app.fluxoplay.tv.R

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import java.io.IOException
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.json.JSONObject

import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry

import app.media.G50
import app.media.H50
import app.media.IG
import app.media.JG
import app.media.Jg
import app.media.Or
import app.media.Pc0
import app.media.V20
import app.media.XB
import app.media.Y70
import app.media.Yj
import app.media.Z5
import app.media.c2
import app.media.c6
import app.media.e30
import app.media.e5
import app.media.ef0
import app.media.f30
import app.media.g5
import app.media.gR
import app.media.h1
import app.media.h5
import app.media.v3
import app.media.zL

/**
 * The mode is fixed at construction and read by d, e, f, a and toString to pick their behaviour;
 * the companion holds one shared instance for each mode from 0 to 13.
 */
class AccountSession(@JvmField val mode: Int) : H50, V20, Or, gR, Yj, Y70, zL, g5, e5, e30 {

    /**
     * The argument is not stored, so every instance built this way gets mode 21.
     */
    constructor(view: c2) : this(21)

    companion object {
        // Mode 1 prints as NullRequestData, and mode 5 makes d compare by identity, while mode 10
        // makes it compare with equals.
        @JvmField val MODE_0 = AccountSession(0)
        @JvmField val NULL_REQUEST_DATA = AccountSession(1)
        @JvmField val MODE_2 = AccountSession(2)
        @JvmField val MODE_3 = AccountSession(3)
        @JvmField val MODE_4 = AccountSession(4)
        @JvmField val REFERENTIAL_EQUALITY = AccountSession(5)
        @JvmField val MODE_6 = AccountSession(6)
        @JvmField val MODE_7 = AccountSession(7)
        @JvmField val MODE_8 = AccountSession(8)
        @JvmField val MODE_9 = AccountSession(9)
        @JvmField val STRUCTURAL_EQUALITY = AccountSession(10)
        @JvmField val MODE_11 = AccountSession(11)
        @JvmField val MODE_12 = AccountSession(12)
        @JvmField val MODE_13 = AccountSession(13)
        @JvmField val jsonCodec = ef0()
        /** The equality policy of the app's observable settings. */
        @JvmField val statePolicy = STRUCTURAL_EQUALITY

        // Set only by storeSession and cleared by logout; callers cast it to StreamRepository or
        // XtreamRepository to decide whether their flow applies.
        @JvmField @Volatile var currentSession: ContentSource? = null
        // The wall-clock time in milliseconds when the value was saved, paired with the Busy
        // result, which may be null; getOrRefreshCache reuses it for 8000 ms.
        @JvmField @Volatile var cachedResult: Pair<Long, Busy?>? = null
        // The throttle for fetchStatusMessage; storeSession sets it to now, so the first check
        // after a login waits a full interval.
        @JvmField @Volatile var lastRefreshMillis: Long = 0L
        // Once set, it is sticky: fetchStatusMessage returns it without any network call until
        // storeSession clears it.
        @JvmField @Volatile var lastError: String? = null
        // The DNS of the last access-code server whose login failed, so resolveAccessCode does not
        // retry it on every call.
        @JvmField @Volatile var lastFailedUrl: String? = null
        @JvmField var lockCanvasMethod: Method? = null
        // Set before the reflective lookup is tried, so a failed lookup is never repeated.
        @JvmField var lockMethodResolved: Boolean = false

        @JvmStatic
        suspend fun checkAccess() {
            // Without an app context, the check is skipped rather than failing.
            val app = ChannelResolver.appContext ?: return
            // The signature check runs first, and a mismatch stops the flow before the verdict
            // refresh.
            if (!PlayerHelper.installCheck.verifySignatures(app)) {
                throw ConfigException(AppInstallInfo.errorMessage())
            }
            PlayerHelper.verdictCheck.refreshVerdict(app)
        }

        @JvmStatic
        fun logout() {
            // Only StreamRepository sessions reset the resolver here, which mirrors storeSession,
            // where every other source type resets it.
            if (currentSession is StreamRepository) ChannelResolver.reset()
            currentSession = null
            // The last_dns, last_user, last_pass and P2P entries are not removed here, and apply
            // writes them asynchronously.
            AppSettings.prefs.edit().remove("access_code").remove("dns").remove("dns_label").remove("user").remove("pass").apply()
            AppSettings.watchHistory.clear()
            AppSettings.favorites.clear()
            AppSettings.guideSnapshots.clear()
            AppSettings.pendingSession = null
        }

        // Reads the "debug.layout" system property through reflection
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            // On the first call the SystemProperties class and its getBoolean method are looked up
            // and stored, and later calls reuse them; any reflection failure or a non-Boolean
            // result gives false.
            try {
                if (c2.I0 == null) {
                    val props = Class.forName("android.os.SystemProperties")
                    c2.I0 = props
                    c2.J0 = props.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                }
                val result = c2.J0?.invoke(null, "debug.layout", false) as? Boolean
                if (result != null) return result
            } catch (e: Exception) {
            }
            return false
        }

        @JvmStatic
        fun getFloatBuffer() = FloatCache.buffer ?: FloatArray(91).also { FloatCache.buffer = it }

        @JvmStatic
        fun scheduleTimeout(node: c6, timeoutNanos: Long, hasDeadline: Boolean) {
            // On first use the queue head is created and a daemon thread named "Okio Watchdog" is
            // started; the daemon flag keeps it from holding the process open.
            if (c6.l == null) {
                c6.l = c6()
                val watchdog = Z5("Okio Watchdog")
                watchdog.isDaemon = true
                watchdog.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins: for a 5 s timeout and
            // node.c() 2 s away, g becomes now + 2 s. A timeout alone gives now + timeout, and a
            // deadline alone gives node.c().
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = minOf(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            } else {
                // Scheduling with neither a timeout nor a deadline is treated as a caller error.
                if (!hasDeadline) throw AssertionError()
                node.g = node.c()
            }
            val remaining = node.g - now
            var prev = c6.l!!
            var next: c6?
            // Keep the queue ordered by remaining time
            while (true) {
                next = prev.f
                // The strict less-than places a node after any existing nodes with an equal
                // remaining time, so equal deadlines keep their insertion order.
                if (next == null || remaining < next.g - now) break
                prev = next
            }
            node.f = next
            prev.f = node
            // Only a new front node changes how long the waiting thread must sleep, so it is woken
            // only in that case.
            if (prev === c6.l) {
                c6.i.signal()
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): c6? {
            val head = c6.l!!
            val node = head.f
            // With an empty queue this waits up to c6.j milliseconds and returns the head only if
            // the queue is still empty and at least c6.k nanoseconds passed; otherwise it returns
            // null so the caller loops.
            if (node == null) {
                val start = System.nanoTime()
                c6.i.await(c6.j, TimeUnit.MILLISECONDS)
                return if (c6.l!!.f == null && System.nanoTime() - start >= c6.k) c6.l else null
            }
            val waitNanos = node.g - System.nanoTime()
            // The first deadline has not been reached, so this sleeps until it and returns null;
            // the caller must call again to re-read the head, which may have changed meanwhile.
            if (waitNanos > 0L) {
                c6.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The expired node is unlinked from the front and its link cleared before it is
            // returned with e set to 2.
            c6.l!!.f = node.f
            node.f = null
            node.e = 2
            return node
        }

        @JvmStatic
        fun isExpired(m: AccountSession, pb: AccountInfo?): Boolean {
            val now = System.currentTimeMillis()
            // expiresAt is in seconds and is scaled to milliseconds, so 100 becomes 100000 ms; a
            // null, zero or negative value never counts as expired. The m argument is not read.
            pb?.expiresAt?.takeIf { it > 0 }?.let { exp -> if (exp * 1000 <= now) return true }
            return false
        }

        @JvmStatic
        fun clearCachedResult() { cachedResult = null }

        @JvmStatic
        fun describeError(e: Exception): String {
            // ConfigException messages skip TextUnitFactory; any other exception is offered there
            // first and falls back to the mapping when it returns null.
            return if (e is ConfigException) {
                mapErrorToMessage(e)
            } else {
                val internal = TextUnitFactory.userMessage(e)
                if (internal != null) internal else mapErrorToMessage(e)
            }
        }

        @JvmStatic
        fun mapErrorToMessage(e: Exception): String {
            // The order matters: more specific types are listed before IOException, and anything
            // that is not an IOException gets the generic text.
            when (e) {
                is ConfigException -> return e.message ?: AppStrings.text(R.string.data_err_access_denied)
                is ApiException -> return e.message ?: AppStrings.text(R.string.data_err_connect)
                is UnknownHostException -> return AppStrings.text(R.string.data_err_host_not_found)
                is SocketTimeoutException -> return AppStrings.text(R.string.data_err_timeout)
                is SSLException -> return AppStrings.text(R.string.data_err_ssl)
                is IOException -> {
                    // Hide messages that look like they leak paths, hosts or technical details
                    val safe = e.message?.takeUnless { msg ->
                        msg.isBlank() || msg.lowercase().let {
                            it.contains("/") || it.contains("http") ||
                            it.contains("failed") || it.contains("unexpected") ||
                            it.contains("exception") ||
                            Pattern.compile("\\d+\\.\\d+\\.\\d+").matcher(it).find() ||
                            Pattern.compile("[a-z0-9-]+\\.[a-z]{2,}").matcher(it).find()
                        }
                    }
                    // A hidden or null message falls back to the generic connect text.
                    return safe ?: AppStrings.text(R.string.data_err_connect)
                }
            }
            return AppStrings.text(R.string.data_err_generic)
        }

        @JvmStatic
        fun createQrCode(s: String): Bitmap {
            // A fixed 512×512 bitmap is used, and a one-module quiet zone is requested through the
            // MARGIN hint.
            val size = 512
            val matrix = QRCodeWriter().encode(s, BarcodeFormat.QR_CODE, size, size,
                mapOf(EncodeHintType.MARGIN to 1))
            val pixels = IntArray(size * size)
            for (i in pixels.indices) {
                // The pixels are row-major, so index i is column i % 512 and row i / 512; set
                // modules become opaque black (0xFF000000) and the others white.
                pixels[i] = if (matrix[i % size, i / size]) -0x1000000 else -0x1
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }

        @JvmStatic
        fun throwPlaylistError(ll1: DeviceState, tk: DevPlaylist): Nothing {
            // Always throws: an expired but unblocked playlist gets the license AuthException, and
            // otherwise the server's reason is used, or the unavailable text when the reason is
            // blank.
            if (AppUtils.isExpiredUnblocked(ll1, tk)) {
                throw AuthException(tk.id, AppStrings.text(R.string.lic_title))
            }
            val reason = tk.reason
            throw ConfigException(reason.takeUnless { it.isBlank() }
                ?: AppStrings.text(R.string.data_err_playlist_unavailable))
        }
    }

    override fun B(i: Int, l: Long, l1: Long) = 0L
    override fun T(i: Int, l: Long) = 0L
    override fun a() = when (mode) { 24 -> 0.0f; 25 -> 0.0f; 26 -> 0.0f; else -> 0.0f }
    /**
     * True only when the socket class lives in the Conscrypt package bundled under
     * com.google.android.gms.
     */
    override fun b(socket: SSLSocket) = socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    override fun c(): JG { return JG(listOf(IG(Locale.getDefault()))) }
    /**
     * Mode 5 compares by identity, and every other mode compares with equals.
     */
    override fun d(o: Any?, o2: Any?) = when (mode) { 5 -> o === o2; else -> o == o2 }

    override fun e(lk1: DensityScope, i: Int, `is`: IntArray, is1: IntArray) {
        // Mode 24 passes the size i on to h5.c; every other mode calls h5.b without it.
        when (mode) { 24 -> h5.c(i, `is`, is1, false); else -> h5.b(`is`, is1, false) }
    }

    override fun f(lk1: DensityScope, i: Int, `is`: IntArray, xb: XB, is1: IntArray) {
        when (mode) {
            // Mode 25 uses h5.c for left-to-right layouts and h5.b with the flag true otherwise;
            // every other mode swaps the two branches.
            25 -> if (xb == XB.Ltr) h5.c(i, `is`, is1, false) else h5.b(`is`, is1, true)
            else -> if (xb == XB.Ltr) h5.b(`is`, is1, false) else h5.c(i, `is`, is1, true)
        }
    }

    override fun g(builder: G50) {
        builder.clear()
    }

    override fun i(socket: SSLSocket): f30 {
        var clazz: Class<*>? = socket.javaClass
        val orig = clazz
        // Walks up the class chain until a class whose simple name is OpenSSLSocketImpl is found;
        // reaching the top without a match raises AssertionError naming the starting type.
        while ((clazz?.simpleName ?: "") != "OpenSSLSocketImpl") {
            clazz = clazz?.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $orig")
        }
        @Suppress("UNCHECKED_CAST") return v3(clazz as Class<out SSLSocket>)
    }

    override fun k(a: Any?, b: Any?) = false
    override fun K(l: Long, jg: Jg): Any = Pc0(0L)
    override fun t(l: Long, l1: Long, jg: Jg): Any = Pc0(0L)
    override fun q(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // forLanguageTag does not throw on malformed input, so "en_US" silently becomes the "und"
        // locale; only a log entry records it, and the locale is still returned.
        if (locale.toLanguageTag() == "und") Log.e("Locale", "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        return locale
    }

    /**
     * Only modes 1, 5, 10 and 24 to 27 have fixed names; the rest use the default Object text.
     */
    override fun toString() = when (mode) {
        1 -> "coil.request.NullRequestData"; 5 -> "ReferentialEqualityPolicy"
        10 -> "StructuralEqualityPolicy"; 24 -> "Arrangement#Bottom"
        25 -> "Arrangement#End"; 26 -> "Arrangement#Start"
        27 -> "Arrangement#Top"; else -> super.toString()
    }

    suspend fun fetchStatusMessage(l: Long): String? {
        // A stored error wins over any new check, so the user keeps seeing it until storeSession
        // clears it.
        lastError?.let { return it }
        val s = currentSession as? StreamRepository ?: return null
        val now = System.currentTimeMillis()
        // With l = 60000 and the last refresh 30 s ago, this returns null without a network call.
        if (now - lastRefreshMillis < l) return null
        // The timestamp is updated before the login suspends, so a concurrent call in the same
        // window is throttled too.
        lastRefreshMillis = now
        val msg = try {
            val ai = s.login()
            AppSettings.pendingSession = ai
            if (isExpired(this, ai)) AppStrings.text(R.string.data_err_expired) else null
        } catch (e: ConfigException) {
            e.message?.takeUnless { it.isBlank() } ?: AppStrings.text(R.string.data_err_access_denied)
        } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
        // The session may have changed while login was suspended, and then the message is not
        // stored, so it cannot stick to the new session.
        if (msg != null && currentSession === s) lastError = msg
        return msg
    }

    suspend fun getOrRefreshCache(): Busy? {
        val q = currentSession as? XtreamRepository ?: return null
        // A result saved less than 8000 ms ago is returned as is, including a cached null.
        cachedResult?.let { (savedAt, status) -> if (System.currentTimeMillis() - savedAt < 8000L) return status }
        // withTimeout throws rather than returning null when the 8 s limit passes, so a slow login
        // reaches the caller as an exception.
        val pb = withTimeout(8000L) { q.login() } ?: return null
        AppSettings.pendingSession = pb
        val maxCon = pb.maxConnections ?: 0; val active = pb.activeConnections ?: 0
        // With max 2 and active 2 the result is Busy(2, 2); a null or zero maximum never counts as
        // busy.
        val res = if (maxCon > 0 && active >= maxCon) Busy(active, maxCon) else null
        cachedResult = Pair(System.currentTimeMillis(), res)
        return res
    }

    suspend fun resolveAccessCode(): AccountInfo? {
        val session = currentSession as? XtreamRepository ?: return null
        // A missing or empty stored code means there is nothing to resolve.
        val code = AppSettings.prefs.getString("access_code", "")?.ifEmpty { null } ?: return null
        // Any lookup failure other than cancellation, or an empty result, ends quietly with null.
        val ls = try { withContext(Dispatchers.IO) { RemoteConfig.lookupAccessCode(code) } } catch (e: CancellationException) { throw e } catch (e: Exception) { return null } ?: return null
        if (ls.dns.trimEnd('/') == session.account.dns.trimEnd('/')) { lastFailedUrl = null; return null }
        if (ls.dns == lastFailedUrl) return null
        val credNew = Credentials.withDns(session.account, ls.dns, ls.label)
        // On success the new session and credentials replace the old ones; on failure the DNS is
        // remembered so the next call skips it.
        return try {
            val newSession = XtreamRepository(credNew)
            val info = newSession.login()
            storeSession(newSession, info, code)
            AppSettings.saveCredentials(credNew, code)
            lastFailedUrl = null; info
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) { lastFailedUrl = ls.dns; null }
    }

    suspend fun fetchAccount(i: DeviceStateSource): AccountInfo? {
        val creds = AppSettings.loadCredentials() ?: throw ConfigException("")
        // P2P credentials bypass the server checks and use loginWithAccount.
        if (isP2pSource(creds)) return loginWithAccount(creds)
        val code = AppSettings.prefs.getString("access_code", "") ?: ""
        checkAccess()
        val config = RemoteConfig.loadConfig()
        if (!AppInstallInfo.isAllowed(config)) throw ConfigException(AppInstallInfo.errorMessage())
        // Without a code, the stored DNS must match an allowed source, or the config must allow
        // any host. With a code, a thrown lookup falls back to the stored server, but a lookup
        // that returns null is an error.
        val ls = if (code.isEmpty()) {
            RemoteConfig.findAllowedSource(creds.dns, config)
                ?: (if (config.allowAnyHost) ResolvedHost(creds.dns, creds.dnsLabel) else null)
                ?: throw ConfigException(AppStrings.text(R.string.data_err_server_unsupported))
        } else {
            var lookupFailed = false
            val found = try { withContext(Dispatchers.IO) { RemoteConfig.lookupAccessCode(code) } } catch (e: CancellationException) { throw e } catch (e: Exception) { lookupFailed = true; null }
            // A failed lookup falls back to the stored server
            if (lookupFailed) ResolvedHost(creds.dns, creds.dnsLabel)
            else found ?: throw ConfigException(AppStrings.text(R.string.data_err_server_unsupported))
        }
        val credNew = Credentials.withDns(creds, ls.dns, ls.label)
        // The playlist check runs only without a code: an unknown playlist is registered in the
        // background without waiting for it, and a disallowed one throws.
        if (code.isEmpty()) {
            val ll1 = i.load()
            if (ll1 != null) {
                val tk = ll1.findPlaylist(credNew.dns, credNew.username)
                if (tk == null) { DeviceApi.scope.launch { connectCoroutine(credNew) } }
                else if (!tk.allowed) throwPlaylistError(ll1, tk)
            }
        }
        return try {
            val session = XtreamRepository(credNew)
            val info = session.login()
            storeSession(session, info, code)
            AppSettings.saveCredentials(credNew, code)
            info
        } catch (e: ConfigException) { throw e }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) { storeSession(XtreamRepository(credNew), null, code); null }
    }

    suspend fun fetchPlaylist(i: ResolvedHost, j: String, o: String) {
        try {
            // The device state is fetched first when no MAC address is known yet, before the
            // playlist is added.
            if (DeviceApi.getMacAddress() == null) DeviceApi.fetchDeviceState()
            val ll = DeviceApi.addPlaylistItem(i.label, i.dns, j, o)
            ll.findPlaylist(i.dns, j)?.let { tk -> if (!tk.allowed) throwPlaylistError(ll, tk) }
        } catch (uk: HttpStatusException) {
            // Only HTTP 400 stops the login; other HTTP statuses and IOExceptions are swallowed so
            // the login continues.
            if (uk.code == 400) throw ConfigException(uk.message ?: AppStrings.text(R.string.data_err_playlist_invalid))
        } catch (e: IOException) { }
    }

    suspend fun loginWithCredentials(i: String, j: String, o: String): AccountInfo? {
        if (i.isBlank() || j.isBlank() || o.isBlank()) throw ConfigException(AppStrings.text(R.string.data_err_fill_fields))
        val dnsLabel = i.trim().lowercase().let { v ->
            v.substringAfter("://", v).substringBefore('/').substringBefore(':')
        }
        // A host listed in ListOfHosts is a server address; any other input must be an access code
        // of 4 to 32 letters, digits, '_' or '-', such as "abcd_1", or the need-code error is
        // raised.
        val code = if (dnsLabel in ListOfHosts.hosts) null else {
            i.trim().let { s ->
                Pattern.compile("[A-Za-z0-9_-]{4,32}").matcher(s.trim()).takeIf { it.matches() }?.let { s }
            } ?: throw ConfigException(AppStrings.text(R.string.data_err_need_code))
        }
        checkAccess()
        val config = RemoteConfig.loadConfig()
        if (!AppInstallInfo.isAllowed(config)) throw ConfigException(AppInstallInfo.errorMessage())
        val ls = if (code == null) {
            RemoteConfig.findAllowedSource(i, config) ?: if (config.allowAnyHost) {
                // Accept any well-formed host when the configuration allows it
                val input = i.trim()
                val host = if (input.isEmpty()) null else {
                    val withScheme = if (!input.startsWith("http://", true) && !input.startsWith("https://", true)) "http://$input" else input
                    Regex("^(https?://[^/?#\\s]+)", RegexOption.IGNORE_CASE).find(withScheme)?.let { match ->
                        val base = match.groupValues[1].lowercase(Locale.ROOT)
                        val url = try {
                            val builder = UrlParser()
                            builder.parse(null, base)
                            builder.build()
                        } catch (e: IllegalArgumentException) { null }
                        // The input is rejected when parsing throws or the host is shorter than 3
                        // characters.
                        if (url == null || url.host.length < 3) null else base
                    }
                }
                host?.let { ResolvedHost(it, "") }
            } else null
        } else { withContext(Dispatchers.IO) { RemoteConfig.lookupAccessCode(code) } }
            ?: throw ConfigException(AppStrings.text(R.string.data_err_dns_not_allowed))
        // Only server-address logins register the playlist; access-code logins skip it.
        if (code == null) fetchPlaylist(ls, j.trim(), o.trim())
        val creds = Credentials(ls.dns, ls.label, j.trim(), o.trim())
        val session = XtreamRepository(creds)
        val info = try { session.login() } catch (e: Exception) {
            // For code logins, any failure that is not a ConfigException is replaced by the retry
            // message; server-address logins rethrow the original exception.
            if (code != null && e !is ConfigException) throw IOException(AppStrings.text(R.string.data_err_connect_retry))
            throw e
        }
        storeSession(session, info, code ?: "")
        AppSettings.saveCredentials(creds, code ?: "")
        AppSettings.prefs.edit().putString("last_dns", i.trim()).putString("last_user", j.trim()).putString("last_pass", PasswordObfuscator.encode(o.trim())).apply()
        return info
    }

    suspend fun loginWithAccount(i: Credentials): AccountInfo? {
        checkAccess()
        val z = RemoteConfig.loadConfig()
        if (!AppInstallInfo.isAllowed(z)) throw ConfigException(AppInstallInfo.errorMessage())
        // The repository starts with an empty content object, so nothing is loaded before login.
        val m2 = StreamRepository(i, ContentRepository(StreamRepository.engine, "", JSONObject()))
        return try {
            val info = m2.login()
            storeSession(m2, info, "")
            info
        } catch (e: ConfigException) { throw e } catch (e: Exception) { storeSession(m2, null, ""); null }
    }

    suspend fun loginP2p(i: String, j: String): AccountInfo? {
        if (i.isBlank() || j.isBlank()) throw ConfigException(AppStrings.text(R.string.data_err_fill_p2p))
        checkAccess()
        val config = RemoteConfig.loadConfig()
        if (!AppInstallInfo.isAllowed(config)) throw ConfigException(AppInstallInfo.errorMessage())
        val (session, info) = P2pPlayerUtils.login(i, j)
        storeSession(session, info, "")
        AppSettings.saveCredentials(session.account, "")
        val s = i.trim()
        // The user is stored trimmed, and the password is stored encoded as entered.
        AppSettings.prefs.edit().putString("last_p2p_user", s).putString("last_p2p_pass", PasswordObfuscator.encode(j)).apply()
        return info
    }

    fun storeSession(v: ContentSource, h: AccountInfo?, s: String) {
        // The expiry check runs before any state is touched, so an expired login leaves the
        // previous session in place.
        if (isExpired(this, h)) throw ConfigException(AppStrings.text(R.string.data_err_expired))
        val key = v.account
        VariantRegistry.variantsById.clear(); VariantRegistry.enabled = false
        if (v !is StreamRepository) ChannelResolver.reset()
        // lastError is cleared and the refresh time reset, so status checks start fresh for this
        // session.
        currentSession = v; AppSettings.pendingSession = h
        lastRefreshMillis = System.currentTimeMillis(); lastError = null
        val c = AppSettings.dnsFlow
        var hasUpdates = false
        // Without a code the account's storage key is used; with one the key is user plus the
        // uppercased code, so user "bob" and code "ab12" give "bob@code:AB12".
        val dnsIdentifier = if (s.isEmpty()) key.storageKey() else {
            val remoteKey = s.uppercase()
            val combined = "${key.username}@code:$remoteKey"
            // Carry stored lists over from the plain account key to the code-specific key
            val editor = AppSettings.prefs.edit()
            listOf("history_", "favorites_", "hidden_").forEach { prefix ->
                if (!AppSettings.prefs.contains(prefix + combined)) {
                    AppSettings.prefs.getString(prefix + key.storageKey(), null)?.let { old -> editor.putString(prefix + combined, old); hasUpdates = true }
                }
            }
            if (hasUpdates) editor.apply()
            combined
        }
        val emptyFavorites = emptyList<FavEntry>()
        AppSettings.liveKey = "favorites_$dnsIdentifier"
        AppSettings.epgKey = "hidden_$dnsIdentifier"
        @Suppress("UNCHECKED_CAST")
        val favsJson = try { AppSettings.prefs.getString(AppSettings.liveKey, null)?.let { c.decodeFromString(AppSettings.favoriteSerializer, it) } ?: emptyFavorites } catch (e: Exception) { emptyFavorites }
        AppSettings.favorites.clear()
        AppSettings.favorites.addAll(favsJson.sortedWith(SortKey(22)))
        AppSettings.guideSnapshots.clear()
        // The hidden set comes straight from a string-set preference and is not decoded as JSON.
        val hiddenSet = AppSettings.prefs.getStringSet(AppSettings.epgKey, emptySet<String>()) ?: emptySet()
        AppSettings.guideSnapshots.addAll(hiddenSet)
        val emptyHistory = listOf<WatchEntry>()
        AppSettings.watchStateKey = "history_$dnsIdentifier"
        @Suppress("UNCHECKED_CAST")
        val histJson = try { AppSettings.prefs.getString(AppSettings.watchStateKey, null)?.let { c.decodeFromString(AppSettings.watchEntrySerializer, it) } ?: emptyHistory } catch (e: Exception) { emptyHistory }
        AppSettings.watchHistory.clear()
        AppSettings.watchHistory.addAll(histJson.sortedWith(SortKey(23)))
    }

    fun supportsHardwareCanvas(): Boolean {
        // API 23 and later need no lookup; API 22 tries the reflective method once under the
        // object's lock; older versions get false.
        if (Build.VERSION.SDK_INT >= 23) return true
        if (Build.VERSION.SDK_INT == 22) {
            return synchronized(this) {
                // The flag is set before getDeclaredMethod, so a failure leaves the method null
                // and later calls return false without retrying.
                try { if (!lockMethodResolved) { lockMethodResolved = true; lockCanvasMethod = Surface::class.java.getDeclaredMethod("lockHardwareCanvas").also { it.isAccessible = true } } ; lockCanvasMethod != null }
                catch (e: Throwable) { lockCanvasMethod = null; false }
            }
        }
        return false
    }

    suspend fun requestPairing(isIptv: Boolean): Pairing {
        val kind = if (isIptv) "iptv" else "p2p"
        // The request body names the login kind, "iptv" or "p2p", and the app that is asking.
        val body = JSONObject().put("kind", kind).put("app", "sampleplayer").toString()
        val j = h1().apply { C("${Constants.server}/v1/pair/new"); x("POST", RequestBodies.of(body, ResultHelper.parseMediaType("application/json"))) }.j()
        // expiresIn defaults to 600 when missing, while a missing code, secret or url makes
        // getString throw.
        return withContext(Dispatchers.IO) { PairingClient.fetchJson(j) }.let { r ->
            Pairing(r.optInt("expiresIn", 600), r.getString("code"), r.getString("secret"), r.getString("url"))
        }
    }

    suspend fun pollPairing(p: Pairing): LoginResult? {
        val j = h1().apply { C("${Constants.server}/v1/pair/poll?code=${p.code}&secret=${p.secret}") }.j()
        val r = withContext(Dispatchers.IO) { PairingClient.fetchJson(j) }
        // "done" builds the result, with missing fields becoming empty strings, and "waiting"
        // returns null so the caller keeps polling. Any other status, including a missing one,
        // throws IllegalStateException("expired").
        return when (r.optString("status")) {
            "done" -> LoginResult(r.optString("username"), r.optString("password"), r.optString("access_code"))
            "waiting" -> null
            else -> throw IllegalStateException("expired")
        }
    }
}
