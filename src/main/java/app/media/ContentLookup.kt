package app.media

/**
 * Kinds 1 and 3 both load info, and any other kind passes "__all__" as a null id.
 */
private suspend fun ContentSource.lookup(kind: Int, channel: ContentRef): Any? {
    return when (kind) {
        0 -> loadStreams(channel.id)
        1 -> loadInfo(channel.id)
        2 -> loadEntries(channel.id)
        3 -> loadInfo(channel.id)
        else -> loadStreams(channel.id.takeIf { it != "__all__" })
    }
}
