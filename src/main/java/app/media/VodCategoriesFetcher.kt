package app.media

/** Carrega as categorias de VOD de um servidor, ou de todos com `"__all__"`, passando pelo cache. */
private class VodCategoriesFetcher(
    private val repo: ContentSource,
    private val cache: AccountViewModel
) {
    suspend fun fetch(serverKey: String): List<Session2> {
        // "__all__" calls the overload without a server and is memoized under its own key.
        if (serverKey == "__all__") {
            return MemoCache.getOrLoad("vod:__all__") { repo.getVodStreams(null) }
        }
        return MemoCache.getOrLoad("vod:$serverKey") { repo.getVodStreams(serverKey) }
    }
}
