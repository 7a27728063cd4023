package app.media

import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient

/**
 * The P2P service as a content source: its catalogue comes through [repository], and its streams
 * are "p2p-live:", "p2p-vod:" and "p2p-ep:" addresses that [resolveUri] turns into the service's
 * sources when played.
 */
class StreamRepository(override val account: Credentials, @JvmField val repository: ContentRepository) : ContentSource {
    private val sources = ConcurrentHashMap<String, List<String>>()

    /** A session is valid while the service hands out its catalogue. */
    override suspend fun login(): AccountInfo {
        repository.loadCategories()
        return AccountInfo(account.dnsLabel, "Active", null, false, null, null, null)
    }

    /** Runs a request for a page of items; [ContentRepository.fetchJson] retries the failed calls. */
    suspend fun requestWithRetry(request: SearchRequest): List<ContentItem> = repository.runRequest(request)

    private suspend fun section(id: String): List<Category> =
        repository.loadCategories().firstOrNull { it.id == id }?.categories.orEmpty()

    /** A category's first page; with no category (the "all" lists and search), the first categories' items of that kind. */
    private suspend fun items(categoryId: String?, type: ContentType): List<ContentItem> =
        if (categoryId != null) repository.loadItems(categoryId, 1, type)
        else collectChannels(when (type) { ContentType.LIVE -> getLiveCategories(); ContentType.MOVIE -> getVodCategories(); ContentType.SERIES -> getSeriesCategories() }, this, type)

    override suspend fun getLiveCategories(): List<Category> = section("1000")

    override suspend fun getVodCategories(): List<Category> = section("3000")

    override suspend fun getSeriesCategories(): List<Category> = section("4000")

    override suspend fun getLiveStreams(categoryId: String?): List<Channel> = items(categoryId, ContentType.LIVE)
        .mapIndexed { i, it -> Channel(it.id, i + 1, it.name, it.poster, it.category, false, 0, it.epgId) }

    override suspend fun getVodStreams(categoryId: String?): List<Session2> = items(categoryId, ContentType.MOVIE)
        .map { Session2(it.id, it.name, it.poster, it.rating, "mp4", it.category, 0L) }

    override suspend fun getSeries(categoryId: String?): List<Tracker> = items(categoryId, ContentType.SERIES)
        .map { Tracker(it.id, it.name, it.poster, it.plot, null, null, it.rating, it.backdrop, it.category, 0L) }

    override fun getLiveUrl(id: String, format: String): String = "p2p-live:$id"

    override fun getMovieUrl(id: String, ext: String): String = "p2p-vod:$id"

    override fun getSeriesUrl(id: String, ext: String?): String = "p2p-ep:$id"

    /** The service keeps no past programmes, so catch-up plays the channel. */
    override fun getTimeshiftUrl(streamId: String, p: Program): Pair<String, String> =
        getLiveUrl(streamId, "ts").let { it to it }

    override suspend fun getVodInfo(movie: Session2): MovieInfo {
        val d = repository.loadDetail(movie.id)
        remember(movie.id, d.episodes.firstOrNull())
        return MovieInfo(movie.id, d.title.ifBlank { movie.name }, movie.cover, d.poster, d.plot, d.extra, d.director, d.cast,
            null, null, d.rating ?: movie.rating, movie.extension, null, null, movie.group)
    }

    override suspend fun getSeriesInfo(series: Tracker): SeriesDetails {
        val d = repository.loadDetail(series.id)
        val episodes = d.episodes.mapIndexed { i, e -> remember(e.id, e); e.copy(season = 1, number = i + 1) }
        return SeriesDetails(d.title.ifBlank { series.name }, series.cover, d.poster ?: series.backdrop, d.plot ?: series.plot,
            series.genre, series.releaseDate, d.rating ?: series.rating, d.cast, listOf(1), mapOf(1 to episodes), null, null, series.group)
    }

    private fun remember(id: String, e: Episode?) {
        val address = e?.address ?: return
        sources[id] = listOfNotNull(address, e.fallbackAddress)
    }

    override suspend fun getShortEpg(streamId: String): List<Program> = (repository.loadEpg()[streamId].orEmpty())
        .map { Program(it.name, it.description.orEmpty(), it.start / 1000, it.end / 1000, null, false) }
        .sortedBy { it.start }

    override suspend fun getUpcomingEpg(streamId: String, limit: Int): List<Program> {
        val now = System.currentTimeMillis() / 1000
        return getShortEpg(streamId).filter { it.stop > now }.take(limit)
    }

    /** The addresses to try for a p2p-… URL, in order; a channel or movie not yet opened is looked up first. */
    suspend fun resolveUri(url: String): List<String> {
        val id = url.substringAfter(':')
        sources[id]?.let { return it }
        if (!url.startsWith("p2p-ep:")) remember(id, repository.loadDetail(id).episodes.firstOrNull())
        return sources[id].orEmpty()
    }

    companion object {
        /** The HTTP client of the service's catalogue. */
        @JvmField
        val engine: OkHttpClient = OkHttpClient()

        /** The client of the service login. */
        @JvmField
        val httpClient: Lazy<ClientHolder> = lazy { ClientHolder(HttpClientBuilder()) }

        /** The token and device of the signed-in service session. */
        @Volatile @JvmField var token: String? = null
        @Volatile @JvmField var mac: String? = null

        @JvmStatic
        fun configureAuth(repository: ContentRepository, token: String, mac: String) {
            this.token = token
            this.mac = mac
            // The P2P engines sign in with the service's SDK settings and this session.
            ChannelResolver.tvBusCredentials = TvBusCredentials(repository.authUrl, token, mac, repository.mkBroker, repository.domainSuffix.orEmpty())
            ChannelResolver.tvCarCredentials = TvCarCredentials(token, token, mac)
        }

        @JvmStatic
        fun isP2pStreamUrl(url: String): Boolean = isP2pUrl(url)

        /** The P2P player helpers' shared instance, merged in here. */
        @JvmField
        val defaultLimit = P2pPlayerUtils(0)
    }
}
