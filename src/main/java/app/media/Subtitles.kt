package app.media

import java.io.File
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The subtitle service on the app's server (Constants.server). */
object Api {
    val json = Json { ignoreUnknownKeys = true }

    /** The service URL of [path] with the non-null [params] as its query. */
    fun url(path: String, params: Map<String, String?>): String {
        val builder = (Constants.server + path).toHttpUrl().newBuilder()
        for ((name, value) in params) if (value != null) builder.addQueryParameter(name, value)
        return builder.build().toString()
    }
}

/** The HTTP client and strings of the subtitle calls. */
object AppEnv {
    val client: OkHttpClient by lazy { OkHttpClient() }

    fun getString(id: Int): String = AppStrings.text(id)
}

/** One subtitle found by SubtitleSearcher; [url] downloads its SRT file. */
data class SubtitleResult(val id: String, val language: String, val name: String, val downloads: Int, val hearingImpaired: Boolean) {
    val url: String get() = Api.url("/v1/subs/download", mapOf("id" to id))
}

object SubtitleDownloader {
    /** Saves the subtitle at [url] in [dir] and returns the file; a failed download throws IOException. */
    fun download(url: String, dir: File): File {
        AppEnv.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val file = File(dir, "subs-${url.hashCode().toUInt()}.srt")
            file.writeBytes(response.body!!.bytes())
            return file
        }
    }
}

internal fun optArray(o: JsonObject, key: String): JsonArray? = o[key] as? JsonArray

internal fun optString(o: JsonObject, key: String): String? = (o[key] as? JsonPrimitive)?.content

internal fun optInt(o: JsonObject, key: String): Int? = (o[key] as? JsonPrimitive)?.intOrNull
