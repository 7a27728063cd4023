package app.media

/**
 * The live screen's guide: each channel's programmes, loaded at most once per five minutes (the
 * cache key the player's guide line uses too).
 */
class ContentStore(private val session: ContentSource) {
    suspend fun guide(channel: Channel): List<Program> =
        MemoCache.getOrLoad("epg:${channel.id}:${System.currentTimeMillis() / 300_000}") { session.getShortEpg(channel.id) }
}
