package app.media

/**
 * Kinds 1 and 3 both load films, and any other kind passes "__all__" as a null id.
 */
private suspend fun ContentSource.lookup(kind: Int, channel: Category): Any? {
    return when (kind) {
        0 -> getLiveStreams(channel.id)
        1 -> getVodStreams(channel.id)
        2 -> getSeries(channel.id)
        3 -> getVodStreams(channel.id)
        else -> getLiveStreams(channel.id.takeIf { it != "__all__" })
    }
}
