/*
 * Runs one `ContentSource` call chosen by a numeric index and returns its result untyped. Indices
 * map to VOD categories, series categories, live streams, VOD streams or login, and several
 * indices repeat the same call. Indices 6, 8 and 13 wrap their call in `MemoCache.getOrLoad` under
 * a fixed key. Negative indices and indices above 28 fall through to VOD categories.
 */
package app.media

/**
 * Carrega a seção escolhida pelo índice e devolve o resultado da chamada.
 */
internal class CatalogFetcher(
    private val repository: ContentSource,
    private val index: Int,
) {
    /**
     * The result is `Any?` because the branches return different types, so callers must cast it
     * according to the index they passed.
     */
    suspend fun fetch(): Any? {
        return when (index) {
            0 -> repository.getVodCategories()
            1 -> repository.getSeriesCategories()
            2 -> repository.getLiveStreams(null)
            3 -> repository.getLiveStreams(null)
            4 -> repository.login()
            5 -> repository.getVodCategories()
            // The "vodcats" key is used only here. Index 0, 5, 12 and 20 make the same call
            // without going through `MemoCache`.
            6 -> MemoCache.getOrLoad("vodcats") { repository.getVodCategories() }
            7 -> repository.getSeriesCategories()
            8 -> MemoCache.getOrLoad("seriescats") { repository.getSeriesCategories() }
            9 -> repository.getLiveStreams(null)
            10 -> repository.login()
            11 -> repository.getSeriesCategories()
            12 -> repository.getVodCategories()
            // This is the only branch that loads VOD streams. It passes null and stores the result
            // under "vod:__all__".
            13 -> MemoCache.getOrLoad("vod:__all__") { repository.getVodStreams(null) }
            14 -> repository.login()
            15 -> repository.getLiveStreams(null)
            16 -> repository.getLiveStreams(null)
            17 -> repository.login()
            18 -> repository.login()
            19 -> repository.getSeriesCategories()
            20 -> repository.getVodCategories()
            21 -> repository.login()
            22 -> repository.getLiveStreams(null)
            23 -> repository.getLiveStreams(null)
            24 -> repository.login()
            25 -> repository.getLiveStreams(null)
            26 -> repository.getLiveStreams(null)
            27 -> repository.login()
            28 -> repository.getSeriesCategories()
            else -> repository.getVodCategories()
        }
    }
}
