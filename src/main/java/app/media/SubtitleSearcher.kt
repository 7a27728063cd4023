/*
 * Queries the subtitle search endpoint for a WatchEntry and turns the JSON reply into
 * SubtitleResult items. Episodes send the tmdb id, the series name or else the title, the season
 * and the episode. Everything else goes as a movie with title and year. The OkHttp call blocks on
 * execute, and a non-success status throws IOException with a localized message.
 */
package app.media

import app.fluxoplay.tv.R
import app.tela.player.data.WatchEntry
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import okhttp3.Request

public class SubtitleSearcher(public val entry: WatchEntry) {
    public suspend fun search(): List<SubtitleResult> {
        val params: Map<String, String?>
        if (this.entry.type == "episode") {
            params = mapOf(
                Pair("type", "episode"),
                Pair("tmdb", this.entry.tmdbId),
                Pair("q", this.entry.seriesName ?: this.entry.title),
                Pair("season", this.entry.season?.toString()),
                Pair("episode", this.entry.episode?.toString())
            )
        } else {
            params = mapOf(
                Pair("type", "movie"),
                Pair("tmdb", this.entry.tmdbId),
                Pair("q", this.entry.title),
                Pair("year", this.entry.year)
            )
        }
        val request = Request.Builder().url(Api.url("/v1/subs/search", params)).build()
        // use closes the response whether parsing returns or throws.
        AppEnv.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException(AppEnv.getString(R.string.data_err_subs_search))
            }
            // A missing body becomes an empty string, which parseToJsonElement rejects. A root
            // that is not an object fails the cast.
            val root = Api.json.parseToJsonElement(response.body?.string() ?: "") as JsonObject
            val results = optArray(root, "results")
            var found: List<SubtitleResult>? = null
            if (results != null) {
                val items = ArrayList<SubtitleResult>()
                for (element in results) {
                    val item: JsonObject?
                    if (element is JsonObject) {
                        item = element
                    } else {
                        item = null
                    }
                    // Elements that are not objects or have no id are dropped, so the list can be
                    // shorter than results.
                    val id = if (item != null) optString(item, "id") else null
                    val subtitle: SubtitleResult?
                    if (item != null && id != null) {
                        // A missing lang or name becomes an empty string and missing downloads
                        // becomes 0. hearing_impaired counts only when optString yields exactly
                        // "true".
                        subtitle = SubtitleResult(
                            id,
                            optString(item, "lang") ?: "",
                            optString(item, "name") ?: "",
                            optInt(item, "downloads") ?: 0,
                            optString(item, "hearing_impaired") == "true"
                        )
                    } else {
                        subtitle = null
                    }
                    if (subtitle != null) {
                        items.add(subtitle)
                    }
                }
                found = items
            }
            // A reply with no results array gives an empty list, just like an array with no usable
            // items.
            return found ?: emptyList()
        }
    }
}
