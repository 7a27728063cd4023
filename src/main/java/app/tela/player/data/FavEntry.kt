package app.tela.player.data

import app.media.Channel
import app.media.Session2
import app.media.Tracker
import kotlinx.serialization.Serializable

/**
 * Item da Lista. Guarda o mínimo pra abrir/tocar (tipo, id, título, capa,
 * ext, canal, archive).
 */
@Serializable
data class FavEntry(
    val key: String,
    val type: String,        // live | movie | series
    val id: String,
    val title: String,
    val image: String? = null,
    val ext: String? = null, // só movie
    val num: Int = 0,        // canal (live)
    val hasArchive: Boolean = false,
    val archiveDays: Int = 0,
    val addedAt: Long = 0L,
    val categoryId: String? = null
) {
    /**
     * The values type holds.
     */
    companion object {
        const val LIVE = "live"
        const val MOVIE = "movie"
        const val SERIES = "series"
    }

    fun toLive() = Channel(id, num, title, image, categoryId, hasArchive, archiveDays)
    /**
     * ext is only kept for movies, so a missing one falls back to "mp4"; fields the entry doesn't
     * store are passed as null and 0L.
     */
    fun toVod() = Session2(id, title, image, null, ext ?: "mp4", categoryId, 0L)
    fun toSeries() = Tracker(id, title, image, null, null, null, null, null, categoryId, 0L)
}
