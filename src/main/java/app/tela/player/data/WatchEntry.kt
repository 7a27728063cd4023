package app.tela.player.data

import kotlinx.serialization.Serializable

/**
 * One entry of the watch history: what was played (live, catch-up, movie or episode), how to
 * find it again and how far it got.
 */
@Serializable
data class WatchEntry(
    val id: String,
    val type: String,
    val streamId: String,
    val title: String,
    val subtitle: String? = null,
    val artworkUrl: String? = null,
    val number: Int = 0,
    val epgId: String? = null,
    val ext: String? = null,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val updatedAt: Long = 0L,
    val plot: String? = null,
    val year: String? = null,
    val categoryId: String? = null,
    val seriesId: String? = null,
    val seriesName: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val tmdbId: String? = null,
) {
    /** The history key: one entry per played item. */
    val key: String get() = id

    /** Watched part, 0 to 1; 0 while the length is unknown. */
    val progress: Float get() = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f

    /** Started and not yet at its last 5 percent. */
    val canResume: Boolean get() = positionMs > 0 && (durationMs <= 0 || positionMs < durationMs * 95 / 100)
}
