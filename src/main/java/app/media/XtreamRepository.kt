/*
 * Talks to an Xtream-style player API for one account: it builds query URLs that carry the
 * account's username and password, fetches JSON through requestJson on the IO dispatcher, and
 * turns the responses into categories, channels, movies, series episode groups and guide programs.
 * Login stores the server's time zone in timeZone, and getTimeshiftUrl later reads it, so archive
 * start times use the server zone only after a successful login. parseEpgListings shifts guide
 * times by the user's guide offset, and getTimeshiftUrl removes that shift again when it rebuilds
 * a start time. Stream URLs are built straight from the account's dns as path segments and need no
 * network call.
 */
package app.media

import android.util.Base64
import app.fluxoplay.tv.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class XtreamRepository(override val account: Credentials) : ContentSource {

    /**
     * Created on first use, so no client exists until the first request is sent.
     */
    private val httpClient: HttpClient by lazy {
        HttpClient.create(HttpClient.ClientConfig())
    }

    /**
     * Matches strings made only of the Base64 alphabet with at most two trailing '=' signs;
     * decodeBase64 uses it to decide whether a value is worth decoding at all.
     */
    private val datePattern = Regex("^[A-Za-z0-9+/]+={0,2}$")

    /**
     * Returns readable text for guide titles and descriptions that may or may not be Base64. Null
     * or blank input gives an empty string. The trimmed input is returned undecoded when it is not
     * Base64-shaped, when decoding fails, or when the decoded text is empty, holds U+FFFD
     * replacement characters or holds control characters other than newline. Plain text that only
     * happens to fit the alphabet is therefore kept when its bytes do not decode to clean UTF-8
     * text.
     */
    fun decodeBase64(encoded: String?): String {
        if (encoded == null || encoded.isBlank()) return ""
        val normalised = encoded.trim()
        // A length that is not a multiple of four cannot be padded Base64, so such input is
        // returned as it is.
        if (normalised.length % 4 != 0 || !datePattern.matches(normalised)) return normalised
        return try {
            val decoded = String(Base64.decode(normalised, Base64.DEFAULT), Charsets.UTF_8).trim()
            if (decoded.isEmpty() ||
                decoded.contains('\uFFFD') ||
                decoded.any { Character.isISOControl(it) && it != '\n' }
            ) {
                normalised
            } else {
                decoded
            }
        } catch (e: Exception) {
            normalised
        }
    }

    /**
     * Builds player_api.php under the account's dns. Username and password are added first, then
     * the optional action, then each extra pair in the map's iteration order. A null action gives
     * the bare request that login uses. toHttpUrl throws IllegalArgumentException if the resulting
     * string is not a valid http or https URL.
     */
    fun buildApiRequest(action: String?, extra: Map<String, String>): HttpUrl {
        val base = "${account.dns}/player_api.php"
        val builder = base.toHttpUrl().newBuilder()
        builder.addQueryParameter("username", account.username)
        builder.addQueryParameter("password", account.password)
        if (action != null) {
            builder.addQueryParameter("action", action)
        }
        for ((key, value) in extra) {
            builder.addQueryParameter(key, value)
        }
        return builder.build()
    }

    /**
     * The fetch runs on the IO dispatcher inside requestJson, and the JSON is then mapped on the
     * Default dispatcher, so parsing work does not hold IO threads.
     */
    suspend fun fetchCategories(action: String): List<Any> {
        val raw = requestJson(buildApiRequest(action, emptyMap()))
        return withContext(Dispatchers.Default) { toItems(raw, ContentKind.CATEGORY) }
    }

    /**
     * Rejects the login unless the response is an object with a user_info whose auth is 1, and
     * also when the status is expired, disabled or banned, compared case-insensitively. Missing
     * fields fall back to the account username and an Active status, and an exp_date of zero or
     * less becomes null.
     */
    override suspend fun login(): AccountInfo {
        val raw = requestJson(buildApiRequest(null, emptyMap()))
        if (raw !is JsonObject) {
            throw ConfigException(AppUtils.getString(R.string.data_err_bad_login))
        }
        val serverInfo = JsonHelpers.getObject(raw, "server_info")
        if (serverInfo != null) {
            val tzId = JsonHelpers.getString(serverInfo, "timezone")
            if (tzId != null) {
                val tz = TimeZone.getTimeZone(tzId)
                // TimeZone.getTimeZone returns GMT for ids it does not know, so the zone is kept
                // only when its id matches the server's text exactly; otherwise timeZone keeps its
                // earlier value.
                if (tz.id == tzId) {
                    timeZone = tz
                }
            }
        }
        val userInfo = JsonHelpers.getObject(raw, "user_info")
        if (userInfo == null) {
            throw ConfigException(AppUtils.getString(R.string.data_err_bad_login))
        }
        if (JsonHelpers.getInt(userInfo, "auth") != 1) {
            throw ConfigException(AppUtils.getString(R.string.data_err_bad_login))
        }
        val dto = AccountInfo(
            username = JsonHelpers.getString(userInfo, "username") ?: account.username,
            status = JsonHelpers.getString(userInfo, "status") ?: "Active",
            expiresAt = JsonHelpers.getLong(userInfo, "exp_date")?.takeIf { it > 0 },
            isTrial = JsonHelpers.getInt(userInfo, "is_trial") == 1,
            activeConnections = JsonHelpers.getInt(userInfo, "active_cons"),
            maxConnections = JsonHelpers.getInt(userInfo, "max_connections"),
            createdAt = JsonHelpers.getLong(userInfo, "created_at"),
        )
        // Any other status, including unknown text, lets the login succeed.
        when (dto.status.lowercase()) {
            "expired" -> throw ConfigException(AppUtils.getString(R.string.data_err_expired))
            "disabled", "banned" -> throw ConfigException(AppUtils.getString(R.string.data_err_disabled))
        }
        return dto
    }

    override suspend fun getLiveCategories(): List<Category> {
        return fetchCategories("get_live_categories") as List<Category>
    }

    override suspend fun getVodCategories(): List<Category> {
        return fetchCategories("get_vod_categories") as List<Category>
    }

    override suspend fun getSeriesCategories(): List<Category> {
        return fetchCategories("get_series_categories") as List<Category>
    }

    override suspend fun getLiveStreams(categoryId: String?): List<Channel> {
        // A null categoryId sends no category_id parameter, which requests the unfiltered list;
        // the same rule holds for the movie and series lists below.
        val params = if (categoryId != null) mapOf("category_id" to categoryId) else emptyMap()
        val raw = requestJson(buildApiRequest("get_live_streams", params))
        return withContext(Dispatchers.Default) { toItems(raw, ContentKind.LIVE) } as List<Channel>
    }

    override suspend fun getVodStreams(categoryId: String?): List<Session2> {
        val params = if (categoryId != null) mapOf("category_id" to categoryId) else emptyMap()
        val raw = requestJson(buildApiRequest("get_vod_streams", params))
        return withContext(Dispatchers.Default) { toItems(raw, ContentKind.MOVIE) } as List<Session2>
    }

    override suspend fun getSeries(categoryId: String?): List<Tracker> {
        val params = if (categoryId != null) mapOf("category_id" to categoryId) else emptyMap()
        val raw = requestJson(buildApiRequest("get_series", params))
        return withContext(Dispatchers.Default) { toItems(raw, ContentKind.SERIES) } as List<Tracker>
    }

    override fun getLiveUrl(id: String, format: String): String {
        return buildStreamUrl("live", id, format)
    }

    override fun getMovieUrl(id: String, ext: String): String {
        return buildStreamUrl("movie", id, ext)
    }

    override fun getSeriesUrl(id: String, ext: String?): String {
        return buildStreamUrl("series", id, ext)
    }

    /**
     * Forms dns/segment/username/password/id.ext with each part added as a separate path segment,
     * so OkHttp percent-encodes characters such as '/' or '?' in the credentials instead of
     * letting them change the path.
     */
    fun buildStreamUrl(segment: String, id: String, ext: String?): String {
        val url = account.dns.toHttpUrl().newBuilder()
            .addPathSegment(segment)
            .addPathSegment(account.username)
            .addPathSegment(account.password)
            .addPathSegment("$id.$ext")
            .build()
        return url.toString()
    }

    override fun getTimeshiftUrl(streamId: String, p: Program): Pair<String, String> {
        // Rounds the program length up to whole minutes and adds two, with a floor of 1; a
        // 3600-second program gives (3600 + 59) / 60 + 2 = 62 minutes.
        val durationMin = maxOf(((p.stop - p.start + 59) / 60) + 2, 1)
        // When the guide supplied start text of at least 16 characters in the YYYY-MM-DD HH:MM
        // layout, its date, hour and minute are rearranged into YYYY-MM-DD:HH-MM with no time zone
        // conversion.
        val startParam = p.startText
            ?.takeIf { it.length >= 16 }
            ?.let { "${it.substring(0, 10)}:${it.substring(11, 13)}-${it.substring(14, 16)}" }
            ?: run {
                // Otherwise the start is formatted from the epoch time, in the server zone saved
                // by login when it is known and in the device default zone when it is not.
                val fmt = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
                timeZone?.let { fmt.timeZone = it }
                // parseEpgListings added the guide offset to p.start, so it is removed here to
                // recover the server's own instant; with an offset of 2 hours, 7200 seconds are
                // subtracted before the value is converted to milliseconds.
                val epochMs = (p.start - AppSettings.getGuideOffset() * 3600L) * 1000L
                fmt.format(Date(epochMs))
            }
        // The path form becomes the first element of the pair; the query-string form on
        // timeshift.php, with the same stream, start and duration, becomes the second.
        val primary = account.dns.toHttpUrl().newBuilder()
            .addPathSegment("timeshift")
            .addPathSegment(account.username)
            .addPathSegment(account.password)
            .addPathSegment(durationMin.toString())
            .addPathSegment(startParam)
            .addPathSegment("$streamId.ts")
            .build()
        val fallback = "${account.dns}/streaming/timeshift.php".toHttpUrl().newBuilder()
            .addQueryParameter("username", account.username)
            .addQueryParameter("password", account.password)
            .addQueryParameter("stream", streamId)
            .addQueryParameter("start", startParam)
            .addQueryParameter("duration", durationMin.toString())
            .build()
        return primary.toString() to fallback.toString()
    }

    /**
     * Merges get_vod_info's movie_data and info objects with the list entry passed in. Name,
     * extension and category prefer movie_data, while artwork and descriptive fields come from
     * info. Each field falls back to the movie's own value where one exists. A response that is
     * not an object leaves both objects null, so the result is built from the movie alone.
     */
    override suspend fun getVodInfo(movie: Session2): MovieInfo {
        val raw = requestJson(buildApiRequest("get_vod_info", mapOf("vod_id" to movie.id)))
        val info = if (raw is JsonObject) JsonHelpers.getObject(raw, "info") else null
        val dto = if (raw is JsonObject) JsonHelpers.getObject(raw, "movie_data") else null
        // A rating of "0" counts as missing, and release dates are cut to their first four
        // characters, which is the year of a YYYY-MM-DD value. TMDB ids keep only their digits, so
        // "tmdb-550" becomes "550", and an empty or "0" result becomes null.
        return MovieInfo(
            vodId = movie.id,
            name = dto?.let { JsonHelpers.getString(it, "name") }
                ?: info?.let { JsonHelpers.getString(it, "name") }
                ?: movie.name,
            cover = info?.let { JsonHelpers.getString(it, "movie_image") }
                ?: info?.let { JsonHelpers.getString(it, "cover_big") }
                ?: movie.cover,
            backdrop = info?.let { JsonHelpers.getBackdrop(it) }
                ?: info?.let { JsonHelpers.getString(it, "movie_image") }
                ?: movie.cover,
            plot = info?.let { JsonHelpers.getString(it, "plot") }
                ?: info?.let { JsonHelpers.getString(it, "description") },
            genre = info?.let { JsonHelpers.getString(it, "genre") },
            director = info?.let { JsonHelpers.getString(it, "director") },
            cast = info?.let { JsonHelpers.getString(it, "cast") }
                ?: info?.let { JsonHelpers.getString(it, "actors") },
            releaseDate = (info?.let { JsonHelpers.getString(it, "releasedate") }
                ?: info?.let { JsonHelpers.getString(it, "release_date") })
                ?.take(4),
            duration = info?.let { JsonHelpers.getString(it, "duration") },
            rating = info?.let { JsonHelpers.getString(it, "rating") }?.takeIf { it != "0" }
                ?: movie.rating,
            extension = dto?.let { JsonHelpers.getString(it, "container_extension") }
                ?: movie.extension,
            trailerUrl = JsonHelpers.youtubeUrl(
                info?.let { JsonHelpers.getString(it, "youtube_trailer") }
                    ?: info?.let { JsonHelpers.getString(it, "trailer") },
            ),
            tmdbId = (info?.let { JsonHelpers.getString(it, "tmdb_id") }
                ?: info?.let { JsonHelpers.getString(it, "tmdb") })
                ?.filter { it.isDigit() }
                ?.takeIf { it.isNotEmpty() && it != "0" },
            categoryId = dto?.let { JsonHelpers.getString(it, "category_id") }
                ?: info?.let { JsonHelpers.getString(it, "category_id") }
                ?: movie.group,
        )
    }

    /**
     * Accepts the episodes field either as an object keyed by season number or as an array of
     * episode objects or nested arrays; any other shape yields no episodes. Seasons appear in the
     * order they were first met, not in numeric order, and each season's list is then sorted with
     * EpisodeOrder.
     */
    override suspend fun getSeriesInfo(series: Tracker): SeriesDetails {
        val raw = requestJson(
            buildApiRequest("get_series_info", mapOf("series_id" to series.id)),
        )
        if (raw !is JsonObject) {
            throw IOException(AppUtils.getString(R.string.data_err_series_not_found))
        }
        val info = JsonHelpers.getObject(raw, "info")
        val episodesElement = raw["episodes"]

        val grouped = LinkedHashMap<Int, MutableList<Episode>>()

        // Adds one episode to its season bucket unless the episode has no id or the same id was
        // already added from anywhere in the response. The season comes from the episode's own
        // season field, then from the season key it was listed under, then defaults to 1.
        fun addEpisode(
            seenIds: HashSet<String>,
            target: LinkedHashMap<Int, MutableList<Episode>>,
            fallbackSeason: Int?,
            ep: JsonObject,
        ) {
            val rawId = JsonHelpers.getString(ep, "id") ?: return
            // HashSet.add returns false for an id that is already present, so repeats are dropped
            // and the first copy wins.
            if (!seenIds.add(rawId)) return
            val season = JsonHelpers.getInt(ep, "season") ?: fallbackSeason ?: 1
            val seasonInfo = JsonHelpers.getObject(ep, "info")
            // The fallback number is the bucket size plus one, read before this episode is added,
            // so an unnumbered third episode in a season becomes 3.
            target.getOrPut(season) { mutableListOf() }.add(
                Episode(
                    id = rawId,
                    season = season,
                    number = JsonHelpers.getInt(ep, "episode_num") ?: (target.getOrPut(season) { mutableListOf() }.size + 1),
                    title = JsonHelpers.getString(ep, "title")
                        ?: AppUtils.getString(R.string.data_episode),
                    extension = JsonHelpers.getString(ep, "container_extension") ?: "mp4",
                    plot = seasonInfo?.let { JsonHelpers.getString(it, "plot") },
                    icon = seasonInfo?.let { JsonHelpers.getString(it, "movie_image") }
                        ?: seasonInfo?.let { JsonHelpers.getString(it, "cover_big") },
                    duration = seasonInfo?.let { JsonHelpers.getInt(it, "duration_secs") },
                ),
            )
        }

        val seenIds = HashSet<String>()
        when (episodesElement) {
            is JsonObject -> {
                for ((seasonKey, list) in episodesElement) {
                    // Non-numeric season keys give null, which leaves the episode's own season
                    // field or the default of 1 to decide.
                    val seasonNum = seasonKey.toIntOrNull()
                    for (element in JsonHelpers.asArray(list)) {
                        addEpisode(seenIds, grouped, seasonNum, element as JsonObject)
                    }
                }
            }
            is JsonArray -> {
                for (element in episodesElement) {
                    when (element) {
                        is JsonArray -> {
                            for (nested in JsonHelpers.asArray(element)) {
                                // Entries in the array form carry no season key, so only the
                                // episode's own season field or the default of 1 applies.
                                addEpisode(seenIds, grouped, null, nested as JsonObject)
                            }
                        }
                        is JsonObject -> addEpisode(seenIds, grouped, null, element)
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }

        // A list with fewer than two episodes needs no sort.
        for (list in grouped.values) {
            if (list.size > 1) {
                list.sortWith(EpisodeOrder)
            }
        }

        // This method reads releaseDate in camel case and prefers tmdb over tmdb_id, which is the
        // opposite order from getVodInfo. Missing info fields fall back to the series entry, and
        // the backdrop falls back to the series cover last.
        return SeriesDetails(
            name = info?.let { JsonHelpers.getString(it, "name") } ?: series.name,
            cover = info?.let { JsonHelpers.getString(it, "cover") } ?: series.cover,
            backdrop = info?.let { JsonHelpers.getBackdrop(it) }
                ?: series.backdrop
                ?: series.cover,
            plot = info?.let { JsonHelpers.getString(it, "plot") } ?: series.plot,
            genre = info?.let { JsonHelpers.getString(it, "genre") } ?: series.genre,
            releaseDate = (info?.let { JsonHelpers.getString(it, "releaseDate") }
                ?.take(4) ?: series.releaseDate),
            rating = info?.let { JsonHelpers.getString(it, "rating") }?.takeIf { it != "0" }
                ?: series.rating,
            cast = info?.let { JsonHelpers.getString(it, "cast") },
            seasons = ArrayList(grouped.keys),
            episodes = grouped,
            trailerUrl = JsonHelpers.youtubeUrl(
                info?.let { JsonHelpers.getString(it, "youtube_trailer") }
                    ?: info?.let { JsonHelpers.getString(it, "trailer") },
            ),
            tmdbId = (info?.let { JsonHelpers.getString(it, "tmdb") }
                ?: info?.let { JsonHelpers.getString(it, "tmdb_id") })
                ?.filter { it.isDigit() }
                ?.takeIf { it.isNotEmpty() && it != "0" },
            categoryId = info?.let { JsonHelpers.getString(it, "category_id") } ?: series.group,
        )
    }

    /**
     * Prefers the full table from fetchSimpleDataTable and asks get_short_epg for 20 entries only
     * when that table is empty. A failed short request gives an empty list rather than an error,
     * except for cancellation.
     */
    override suspend fun getShortEpg(streamId: String): List<Program> {
        val sid = VariantRegistry.resolveVariantId(streamId)
        val table = fetchSimpleDataTable(sid)
        if (table.isNotEmpty()) return table
        val listings = try {
            val raw = requestJson(
                buildApiRequest(
                    "get_short_epg",
                    mapOf("stream_id" to sid, "limit" to "20"),
                ),
            )
            parseEpgListings(raw)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        return listings.sortedWith(ProgramApiOrder)
    }

    /**
     * Returns at most limit programs that have not yet ended. They come from get_short_epg when it
     * returns any such program and from the date table otherwise. A program whose stop equals the
     * current second counts as ended.
     */
    override suspend fun getUpcomingEpg(streamId: String, limit: Int): List<Program> {
        val sid = VariantRegistry.resolveVariantId(streamId)
        val listings = try {
            val raw = requestJson(
                buildApiRequest(
                    "get_short_epg",
                    mapOf("stream_id" to sid, "limit" to limit.toString()),
                ),
            )
            parseEpgListings(raw)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        val nowSec = System.currentTimeMillis() / 1000L
        if (listings.any { it.stop > nowSec }) {
            return listings.filter { it.stop > nowSec }.take(limit)
        }
        val table = try {
            fetchSimpleDataTable(sid)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        return table.filter { it.stop > nowSec }.take(limit)
    }

    /**
     * Tries both action spellings in order and returns the first non-empty result, sorted by
     * ProgramDateOrder. An error on one spelling moves on to the next, and an empty list is
     * returned when both give nothing.
     */
    suspend fun fetchSimpleDataTable(streamId: String): List<Program> {
        val sid = VariantRegistry.resolveVariantId(streamId)
        for (action in arrayOf("get_simple_date_table", "get_simple_data_table")) {
            val listings = try {
                val raw = requestJson(buildApiRequest(action, mapOf("stream_id" to sid)))
                parseEpgListings(raw)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            if (listings.isNotEmpty()) {
                return listings.sortedWith(ProgramDateOrder)
            }
        }
        return emptyList()
    }

    /**
     * Turns epg_listings into programs. It skips non-object entries, entries whose start or stop
     * cannot be found, and entries whose stop is not after their start. Start comes from
     * start_timestamp or else the parsed start text; stop comes from stop_timestamp,
     * end_timestamp, or the parsed end or stop text, in that order.
     */
    fun parseEpgListings(root: JsonElement): List<Program> {
        val obj = root as? JsonObject ?: return emptyList()
        val listings = JsonHelpers.getArray(obj, "epg_listings") ?: return emptyList()
        // The guide offset is in hours, so an offset of 2 adds 7200 seconds to both the start and
        // the stop of every program.
        val guideOffsetSec = AppSettings.getGuideOffset().toLong() * 3600L
        // The format has no time zone set, so text times are read in the device's default zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        fun parseTs(value: String?): Long? {
            if (value == null) return null
            return try {
                // Parsed milliseconds are divided by 1000 to match the second-based timestamps.
                // Text that cannot be parsed gives null, and the entry then falls through to the
                // next source or is dropped.
                format.parse(value)?.time?.div(1000)
            } catch (e: Throwable) {
                null
            }
        }

        // When two entries share a start time after the shift, only the first in listing order is
        // kept.
        return listings
            .filterIsInstance<JsonObject>()
            .mapNotNull { item ->
                val startText = JsonHelpers.getString(item, "start")
                val start = JsonHelpers.getLong(item, "start_timestamp")
                    ?: parseTs(startText)
                    ?: return@mapNotNull null
                val stop = JsonHelpers.getLong(item, "stop_timestamp")
                    ?: JsonHelpers.getLong(item, "end_timestamp")
                    ?: (JsonHelpers.getString(item, "end") ?: JsonHelpers.getString(item, "stop"))
                        ?.let { parseTs(it) }
                    ?: return@mapNotNull null
                if (stop <= start) return@mapNotNull null
                // startText keeps the server's original text, so getTimeshiftUrl can rebuild the
                // start without a zone conversion.
                Program(
                    title = decodeBase64(JsonHelpers.getString(item, "title")),
                    desc = decodeBase64(JsonHelpers.getString(item, "description")),
                    start = start + guideOffsetSec,
                    stop = stop + guideOffsetSec,
                    startText = startText,
                    hasArchive = JsonHelpers.getInt(item, "has_archive") == 1,
                )
            }
            .distinctBy { it.start }
    }

    private fun toItems(root: JsonElement, kind: ContentKind): List<Any> {
        return mapResponse(root, kind)
    }

    /**
     * Runs the request on the IO dispatcher and throws an IOException carrying the status code for
     * any unsuccessful response, before the body is decoded.
     */
    suspend fun requestJson(url: HttpUrl): JsonElement = withContext(Dispatchers.IO) {
        val response = httpClient.request(HttpClient.Request(url))
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code}")
        }
        Json.decode(response.body)
    }

    /**
     * Holds the server time zone saved by login when the server reports a known id. It stays null
     * until then, and while it is null, timeshift start times use the device default zone.
     */
    var timeZone: TimeZone? = null
}
