package app.media

/**
 * The live screen's guide: each channel's programmes, through the first commit's EpgFetcher (which
 * loads them at most once per five minutes).
 */
class ContentStore(private val session: ContentSource) {
    @Suppress("UNCHECKED_CAST")
    suspend fun guide(channel: Channel, vm: AccountViewModel): List<Program> =
        EpgFetcher(vm, channel, session, 0).fetch() as List<Program>
}
