/*
 * Reads the app's remote settings and resolves server addresses. parseConfig turns JSON into a
 * ConfigResult and returns null instead of throwing. resolveCode and lookupAccessCode ask backend
 * hosts which list server an access code stands for, and a response must pass a signature check
 * first. normalizeUrl reduces addresses to host and port so that findAllowedSource can match a
 * server against the allow list.
 */
package app.media

import app.fluxoplay.tv.R
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object RemoteConfig {
    /**
     * Used until a parsed config replaces it: no sources, an empty notice, minimum version 1, no
     * signatures, every flag off except open DNS, and no home rows.
     */
    @JvmField
    val DEFAULT_CONFIG: ConfigResult = ConfigResult(
        emptyList<ResolvedHost>(),
        "",
        1,
        emptyList<String>(),
        false,
        false,
        false,
        true,
        null
    )

    @JvmField
    @Volatile
    var cachedConfig: ConfigResult = DEFAULT_CONFIG

    @JvmField
    val JSON_PARSER: Json = AppUtils.createContainer(SharedLambda(12))

    @JvmStatic
    fun parseConfig(json: String): ConfigResult? {
        lateinit var root: JsonObject
        var sources: ArrayList<ResolvedHost>? = null
        // Any failure in this first block, including a root that is not a JSON object, makes the
        // whole parse return null.
        try {
            root = JSON_PARSER.parseToJsonElement(json) as JsonObject
            val array = JsonHelpers.getArray(root, "allowed_dns")
            if (array != null) {
                val list = ArrayList<ResolvedHost>()
                for (element in array as List<*>) {
                    // An object entry needs a url and gets an empty label when it has none;
                    // objects without url and JSON null entries are dropped.
                    val entry: ResolvedHost?
                    if (element is JsonObject) {
                        val url = JsonHelpers.getString(element, "url")
                        entry = if (url != null) ResolvedHost(url, JsonHelpers.getString(element, "label") ?: "") else null
                    } else {
                        // a plain string entry carries only the address
                        val value = element as? JsonPrimitive
                        val url = value?.contentOrNull
                        entry = if (url != null) ResolvedHost(url, "") else null
                    }
                    if (entry != null) {
                        list.add(entry)
                    }
                }
                sources = list
            }
        } catch (e: Exception) {
            return null
        }
        // Errors from here on are swallowed by the empty catch, so they also end in null.
        try {
            val sourceList: List<ResolvedHost> = sources ?: emptyList()
            val signatureArray = JsonHelpers.getArray(root, "app_signatures")
            var signatures: ArrayList<String>? = null
            if (signatureArray != null) {
                val list = ArrayList<String>()
                for (element in signatureArray as List<*>) {
                    val value = element as? JsonPrimitive
                    val text = value?.contentOrNull
                    val hex: String?
                    if (value != null && text != null) {
                        // keep only the hex digits of the signature
                        val lower = text.lowercase(Locale.ROOT)
                        val builder = StringBuilder()
                        for (ch in lower) {
                            // For example, "AB:CD:12" becomes "abcd12"; an entry with no hex
                            // digits is still kept, as an empty string.
                            if ("0123456789abcdef".contains(ch)) {
                                builder.append(ch)
                            }
                        }
                        hex = builder.toString()
                    } else {
                        hex = null
                    }
                    if (hex != null) {
                        list.add(hex)
                    }
                }
                signatures = list
            }
            val signatureList: List<String> = signatures ?: emptyList()
            // A config is built only when at least one source survived, so a missing or empty
            // allowed_dns list yields null.
            if (sourceList.isNotEmpty()) {
                val features = JsonHelpers.getObject(root, "features")
                val notice = JsonHelpers.getString(root, "notice") ?: ""
                val minVersionCode = JsonHelpers.getInt(root, "min_version_code") ?: 1
                // require_amazon, tmdb and subtitles are on only for the exact string "true",
                // while open_dns is on unless it is exactly "false", so a missing open_dns leaves
                // it on.
                val requireAmazon = JsonHelpers.getString(root, "require_amazon") == "true"
                val tmdb = (if (features != null) JsonHelpers.getString(features, "tmdb") else null) == "true"
                val subtitles = (if (features != null) JsonHelpers.getString(features, "subtitles") else null) == "true"
                val openDns = JsonHelpers.getString(root, "open_dns") != "false"
                val rows = JsonHelpers.getObject(root, "home_rows")
                val homeRows = HomeRows.fromJson(rows)
                return ConfigResult(sourceList, notice, minVersionCode, signatureList, requireAmazon, tmdb, subtitles, openDns, homeRows)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun resolveCode(host: String, code: String): ResolvedHost? {
        val url = host + "/v1/resolve?code=" + code.trim()
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.header("Cache-Control", "no-cache")
        val request = builder.build()
        val client = HttpClients.client
        var entry: ResolvedHost? = null
        val response = client.newCall(request).execute()
        response.use {
            // A 404 leaves the result null. Any other failed status throws IOException so that
            // lookupAccessCode can try the next host.
            if (response.code != 404) {
                if (!response.isSuccessful()) {
                    throw IOException(AppUtils.getString(R.string.data_err_connect_retry))
                }
                val body = response.body
                val text = (if (body != null) body.string() else null) ?: ""
                // The body must verify against the signature header before it is parsed; a
                // mismatch gives the same retry error.
                if (!AppInstallInfo.verifySignature(text, Response.headerValue("x-tela-sig", response))) {
                    throw IOException(AppUtils.getString(R.string.data_err_connect_retry))
                }
                val hashNode = JSON_PARSER.parseToJsonElement(text) as JsonObject
                // The answer counts only if it echoes the trimmed code; trimEnd then strips every
                // trailing slash, so "host/list//" becomes "host/list".
                if (StringNumbers.textEquals(JsonHelpers.getString(hashNode, "code"), code.trim())) {
                    val resolved = JsonHelpers.getString(hashNode, "url")?.trimEnd('/')
                    if (resolved != null) {
                        entry = ResolvedHost(resolved, JsonHelpers.getString(hashNode, "label") ?: "")
                    }
                }
            }
        }
        return entry
    }

    @JvmStatic
    fun normalizeUrl(str: String): String? {
        var trim = str.trim()
        if (trim.length != 0) {
            if (!trim.startsWith("http://", true) && !trim.startsWith("https://", true)) {
                trim = "http://" + trim
            }
            var parsed: ParsedUrl? = null
            try {
                val urlBuilder = UrlParser()
                urlBuilder.parse(null, trim)
                parsed = urlBuilder.build()
            } catch (e: IllegalArgumentException) {
            }
            // A parse failure leaves parsed null, so malformed input returns null just as blank
            // input does.
            if (parsed != null) {
                val port = parsed.httpUrl.port
                // the default HTTP and HTTPS ports are left out
                val defaultPort = port == 80 || port == 443
                val host = parsed.host.lowercase(Locale.ROOT)
                return host + if (defaultPort) "" else ":$port"
            }
        }
        return null
    }

    @JvmStatic
    fun findAllowedSource(currentServerUrl: String, config: ConfigResult): ResolvedHost? {
        val normalizeUrl = normalizeUrl(currentServerUrl)
        var entry: ResolvedHost? = null
        if (normalizeUrl != null) {
            // Both sides are normalized, so scheme, path, letter case and a default port do not
            // affect the match; the first match wins and is returned with trailing slashes trimmed
            // from dns.
            val match = config.allowedSources.firstOrNull { normalizeUrl((it as ResolvedHost).dns) == normalizeUrl } as ResolvedHost?
            if (match != null) {
                entry = ResolvedHost(match.dns.trimEnd('/'), match.label)
            }
        }
        return entry
    }

    @JvmStatic
    suspend fun loadConfig(): ConfigResult {
        // Runs FetchConfigJob on the IO dispatcher and returns its result.
        return withContext(Dispatchers.IO) { FetchConfigJob(2, null).invoke(this, null) as ConfigResult }
    }

    /** The list server that an access code stands for, from the first backend that answers; its 404 means no backend knows the code. */
    @JvmStatic
    fun lookupAccessCode(code: String): ResolvedHost? {
        // Hosts are tried in order, and the first that answers ends the loop, even when it returns
        // null. Only IOException moves on to the next host. The last one is rethrown when all
        // hosts fail, a fresh retry error is thrown when baseUrls is empty, and other exceptions
        // leave at once.
        var failure: IOException? = null
        for (base in Constants.baseUrls) {
            try {
                return resolveCode(base, code)
            } catch (e: IOException) {
                failure = e
            }
        }
        throw failure ?: IOException(AppUtils.getString(R.string.data_err_connect_retry))
    }
}
