package app.media

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** What a provider list holds. */
enum class ContentKind { CATEGORY, LIVE, MOVIE, SERIES }

/**
 * Turns a provider list into its items: [Category], [Channel], [Session2] or [Tracker]. Anything
 * other than an array gives no items, and entries without an id or a name are skipped.
 */
fun mapResponse(root: JsonElement, kind: ContentKind): List<Any> {
    val array = root as? JsonArray ?: return emptyList()
    return array.mapNotNull { element ->
        val o = element as? JsonObject ?: return@mapNotNull null
        fun text(key: String): String? = ((o[key] as? JsonPrimitive)?.contentOrNull)?.takeIf { it.isNotBlank() }
        fun number(key: String): Long? = text(key)?.toDoubleOrNull()?.toLong()
        val group = text("category_id")
        when (kind) {
            ContentKind.CATEGORY ->
                Category(text("category_id") ?: return@mapNotNull null, text("category_name") ?: return@mapNotNull null)
            ContentKind.LIVE -> Channel(
                id = text("stream_id") ?: return@mapNotNull null,
                number = number("num")?.toInt() ?: 0,
                name = text("name") ?: return@mapNotNull null,
                logo = text("stream_icon"),
                group = group,
                archive = number("tv_archive") == 1L,
                archiveDays = number("tv_archive_duration")?.toInt() ?: 0,
                epgId = text("epg_channel_id"),
            )
            ContentKind.MOVIE -> Session2(
                id = text("stream_id") ?: return@mapNotNull null,
                name = text("name") ?: return@mapNotNull null,
                cover = text("stream_icon"),
                rating = text("rating"),
                extension = text("container_extension") ?: "mp4",
                group = group,
                added = number("added") ?: 0L,
            )
            ContentKind.SERIES -> Tracker(
                id = text("series_id") ?: return@mapNotNull null,
                name = text("name") ?: return@mapNotNull null,
                cover = text("cover"),
                plot = text("plot"),
                genre = text("genre"),
                releaseDate = text("releaseDate")?.take(4),
                rating = text("rating"),
                backdrop = ((o["backdrop_path"] as? JsonArray)?.firstOrNull() as? JsonPrimitive)?.contentOrNull,
                group = group,
                added = number("last_modified") ?: 0L,
            )
        }
    }
}
