package app.media

/** A logged-in source of content: the list provider or the P2P service. */
interface ContentSource {
    val account: Credentials

    suspend fun login(): AccountInfo

    suspend fun getLiveCategories(): List<Category>

    suspend fun getVodCategories(): List<Category>

    suspend fun getSeriesCategories(): List<Category>

    suspend fun getLiveStreams(categoryId: String?): List<Channel>

    suspend fun getVodStreams(categoryId: String?): List<Session2>

    suspend fun getSeries(categoryId: String?): List<Tracker>

    fun getLiveUrl(id: String, format: String): String

    fun getMovieUrl(id: String, ext: String): String

    fun getSeriesUrl(id: String, ext: String?): String

    /** The catch-up URL of a past programme, and a second form of it. */
    fun getTimeshiftUrl(streamId: String, p: Program): Pair<String, String>

    suspend fun getVodInfo(movie: Session2): MovieInfo

    suspend fun getSeriesInfo(series: Tracker): SeriesDetails

    suspend fun getShortEpg(streamId: String): List<Program>

    suspend fun getUpcomingEpg(streamId: String, limit: Int): List<Program>
}
