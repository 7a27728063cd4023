/*
 * Keeps this device registered with a remote API. It builds JSON bodies from the MAC address and
 * secret, posts them, and publishes each returned DeviceState to shared observable state.
 * registerDevice, fetchDeviceState and updatePlaylist each call publishState and then
 * setSyncStatus(0), so the new state is stored before the status is cleared; a failed registration
 * records its failure code instead. refreshDevice chooses between fetching and registering
 * depending on whether a state is already held. Two blocking POST helpers use separate HTTP
 * clients, and postWithFallback walks the configured base URLs in order.
 */
package app.media

import android.content.Context
import android.os.Build
import java.io.IOException
import java.util.concurrent.CancellationException
import app.media.JsonNodeBuilder
import app.media.SI

object DeviceApi {

    @JvmField
    val defaultHttpClient = EpgFormatter.create(SwitchLambda(16))

    @JvmField
    val jsonMediaType: MediaTypes = ResultHelper.parseMediaType("application/json; charset=utf-8")

    @JvmField
    val httpClient = lazy(PrefsAction(20))

    /** Reads the device API's answers. */
    @JvmField
    val throttle = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    @JvmField
    var appContext: Context? = null

    @JvmField
    val scope: ScopeHandle = ScopeFactory.create(AppUtils.combine(ResultHelper.newJob(), MainDispatcherService.dispatcher))

    /**
     * Holds the latest state returned by the API and stays null until a register, fetch or
     * playlist call succeeds; refreshDevice reads it to decide whether to register.
     */
    @JvmField
    val deviceState = JsonHelpers.createState<DeviceState?>(null, AccountSession.STRUCTURAL_EQUALITY)

    /**
     * 0 after a successful call; after a failed registration, the API error code or -1 (set by
     * registerDevice).
     */
    @JvmField
    val syncStatus = JsonHelpers.createState(0, AccountSession.STRUCTURAL_EQUALITY)

    @JvmField
    val platformInfo = lazy(PrefsAction(21))

    @JvmField
    val macAddress = lazy(PrefsAction(22))

    @JvmField
    val secret = lazy(PrefsAction(23))

    @JvmField
    val fallbackHttpClient = lazy(PrefsAction(24))

    /**
     * Blocking POST of a JSON body to a full URL using httpClient. Returns the status code and the
     * body text, which is empty when the response has no body; use closes the response before
     * returning.
     */
    fun postRequest(url: String, body: String): Pair2<Int, String> {
        val builder = HttpRequestBuilder()
        builder.setUrl(url)
        builder.setHeader("Cache-Control", "no-cache")
        builder.setMethod("POST", RequestBodies.of(body, jsonMediaType))
        val call = (httpClient.value as ClientHolder).prepare(builder.build())
        val response = call.execute()
        response.use {
            return Pair2(response.statusCode,
                (response.responseBody?.k()
                )
                    ?: ""
            )
        }
    }

    public fun publishState(state: DeviceState) {
        deviceState.value = state
        val notices = state.notices
        // A state without notices leaves the previously published notices in place.
        if (notices != null) {
            NoticeStore.notices.value = notices
        }
        // The crash report task starts only when a context is set and the sending flag flips from
        // false to true, so a send already under way is not started again.
        if (CrashReporter2.appContext != null) {
            if (CrashReporter2.sending.compareAndSet(false, true)) {
                SI.O(CrashReporter2.scope, null, CrashReportTask(2, null), 3)
            }
        }
        // The queued playback records are sent along with the crash reports.
        RequestLogQueue.flushQueue()
    }

    @JvmStatic
    fun getMacAddress(): String {
        return macAddress.value as String
    }

    @JvmStatic
    fun getSecret(): String {
        return secret.value as String
    }

    @JvmStatic
    fun getDeviceState(): DeviceState? {
        return deviceState.value as DeviceState?
    }

    /**
     * Delegates to updatePlaylist with the add action, so all four connection fields are sent.
     */
    public suspend fun addPlaylistItem(name: String?, dns: String?, user: String?, pass: String?): DeviceState {
        return updatePlaylist("add", name, dns, user, pass)
    }

    // Tries each base URL in turn; an I/O error or a status of 520 or higher moves on to the next one,
    // except on the last base URL, whose result or error is passed on as it is.
    @Throws(IOException::class)
    @JvmStatic
    fun postWithFallback(path: String?, body: String?): Pair2<Int?, String> {
        // With no base URLs the loop never runs and the IOException at the end is thrown.
        val bases: List<String> = Constants.baseUrls
        val length: Int = bases.size
        for (index in 0..length - 1) {
            val isLast: Boolean = index == ArrayUtils.lastIndex(bases)
            val post: Pair2<Int?, String>
            try {
                post = postToHost(path, body, bases.get(index))
            } catch (e: IOException) {
                if (isLast) {
                    throw e
                }
                continue
            }
            // Example with two bases: a 503 from the first is returned at once, while a 521 from
            // the first moves on to the second base, whose answer is returned whatever its status.
            if (isLast || (post.first as Number).toInt() < 520) {
                return post
            }
        }
        throw IOException("sem base da API")
    }

    /**
     * Works like postRequest, but joins host and path into the URL and sends through
     * fallbackHttpClient.
     */
    fun postToHost(path: String?, body: String?, host: String?): Pair2<Int?, String> {
        val builder = HttpRequestBuilder()
        builder.setUrl(host + path)
        builder.setHeader("Cache-Control", "no-cache")
        builder.setMethod("POST", RequestBodies.of(body, jsonMediaType))
        val call = (fallbackHttpClient.value as ClientHolder).prepare(builder.build())
        val response = call.execute()
        response.use {
            return Pair2(response.statusCode,
                (response.responseBody?.k()
                    )
                    ?: "")
        }
    }

    fun setSyncStatus(code: Int) {
        syncStatus.value = code
    }

    /**
     * Asks the API for this device's current state and publishes it. Failures reach the caller
     * without changing syncStatus.
     */
    public suspend fun fetchDeviceState(): DeviceState {
        val body = JsonNodeBuilder(0)
        body.b("mac", JsonText.of(getMacAddress()))
        body.b("secret", JsonText.of(getSecret()))
        body.b("version", JsonText.of("0.1.17"))
        Closer.putNumber(body, "version_code", 36)
        body.b("store", JsonText.of(""))
        val postResult = SI.j0(EmptyContext.instance, DeviceRequest(body.a(), "/v2/device/state", null)) as DeviceState
        publishState(postResult)
        setSyncStatus(0)
        return postResult
    }

    /**
     * Sends a playlist change and publishes the state the server returns. The name is sent only
     * when it is non-null.
     */
    public suspend fun updatePlaylist(action: String?, name: String?, dns: String?, user: String?, pass: String?): DeviceState {
        val body = JsonNodeBuilder(0)
        body.b("mac", JsonText.of(getMacAddress()))
        body.b("secret", JsonText.of(getSecret()))
        body.b("action", JsonText.of(action))
        if (name != null) {
            body.b("name", JsonText.of(name))
        }
        // A delete request carries no connection details.
        if (action != "delete") {
            body.b("dns", JsonText.of(dns))
            body.b("user", JsonText.of(user))
            body.b("pass", JsonText.of(pass))
        }
        val postResult = SI.j0(EmptyContext.instance, DeviceRequest(body.a(), "/v2/device/playlist", null)) as DeviceState
        publishState(postResult)
        setSyncStatus(0)
        return postResult
    }

    // Registers the device when no state is known yet or the server no longer knows it (404).
    public suspend fun refreshDevice(): DeviceState? {
        try {
            var state: DeviceState? = getDeviceState()
            if (state == null) {
                state = registerDevice()
            } else {
                try {
                    state = fetchDeviceState()
                } catch (e: ApiException3) {
                    if (e.code != 404) {
                        throw e
                    }
                    state = registerDevice()
                }
            }
            return state
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Registers the device with its model and publishes the returned state. On failure, syncStatus
     * records the API error code for ApiException3 or -1 for an I/O error, then the exception is
     * rethrown; other exceptions leave syncStatus unchanged.
     */
    public suspend fun registerDevice(): DeviceState {
        try {
            val body = JsonNodeBuilder(0)
            body.b("mac", JsonText.of(getMacAddress()))
            body.b("secret", JsonText.of(getSecret()))
            body.b("platform", JsonText.of("firetv"))
            body.b("model", JsonText.of(Build.MODEL ?: ""))
            body.b("version", JsonText.of("0.1.17"))
            body.b("brand", JsonText.of("examplebrand"))
            Closer.putNumber(body, "version_code", 36)
            body.b("store", JsonText.of(""))
            val postResult = SI.j0(EmptyContext.instance, DeviceRequest(body.a(), "/v2/device/register", null)) as DeviceState
            publishState(postResult)
            setSyncStatus(0)
            return postResult
        } catch (e: ApiException3) {
            setSyncStatus(e.code)
            throw e
        } catch (e: IOException) {
            setSyncStatus(-1)
            throw e
        }
    }

    /**
     * Works like registerDevice, but any failure other than cancellation returns null, after
     * registerDevice has already set syncStatus.
     */
    public suspend fun registerDeviceOrNull(): DeviceState? {
        try {
            return registerDevice()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }
}
