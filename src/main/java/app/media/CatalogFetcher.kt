package app.media

/**
 * Carrega a seção escolhida pelo índice e devolve o resultado da chamada.
 */
internal class CatalogFetcher(
    private val repository: ContentSource,
    private val index: Int,
) {
    /**
     * Indices 0 to 28 each pick one call; any other index, negative included, loads VOD
     * categories. Only 6, 8 and 13 go through ApiClient.getOrLoad, keyed by "vodcats",
     * "seriescats" and "vod:__all__"; every other index calls the repository directly.
     */
    suspend fun fetch(): Any? {
        return when (index) {
            0 -> repository.loadVodCategories()
            1 -> repository.loadSeriesCategories()
            2 -> repository.loadStreams(null)
            3 -> repository.loadStreams(null)
            4 -> repository.refresh()
            5 -> repository.loadVodCategories()
            6 -> ApiClient.getOrLoad("vodcats") { repository.loadVodCategories() }
            7 -> repository.loadSeriesCategories()
            8 -> ApiClient.getOrLoad("seriescats") { repository.loadSeriesCategories() }
            9 -> repository.loadStreams(null)
            10 -> repository.refresh()
            11 -> repository.loadSeriesCategories()
            12 -> repository.loadVodCategories()
            13 -> ApiClient.getOrLoad("vod:__all__") { repository.loadStreams(null) }
            14 -> repository.refresh()
            15 -> repository.loadStreams(null)
            16 -> repository.loadStreams(null)
            17 -> repository.refresh()
            18 -> repository.refresh()
            19 -> repository.loadSeriesCategories()
            20 -> repository.loadVodCategories()
            21 -> repository.refresh()
            22 -> repository.loadStreams(null)
            23 -> repository.loadStreams(null)
            24 -> repository.refresh()
            25 -> repository.loadStreams(null)
            26 -> repository.loadStreams(null)
            27 -> repository.refresh()
            28 -> repository.loadSeriesCategories()
            else -> repository.loadVodCategories()
        }
    }
}
