/*
 * Fetches catalogue, item, detail and guide data over HTTP, building each address from values in
 * the `config` JSON. `categoryNames` maps block ids to addresses, and `loadCategories` uses them
 * to fill the concurrent `hrefCache` and `restrictedIds`. `loadItems` reads `hrefCache` and
 * triggers a category reload when an id is missing, so the categories only need to be loaded
 * before items when an id is already known. Every request goes through `fetchJson`, which retries
 * some failure codes and hands the body to `parseResponse`. `parseResponse` returns the "data"
 * member only when the body's code is 200.
 */
package app.media

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class ContentRepository(
    val http: OkHttpClient,
    val token: String,
    val config: JSONObject,
) {
    /**
     * Keeps only blocks with a positive id and non-blank "block" text; if an id repeats, the later
     * block wins. `loadCategories` and `loadMovies` use these values as request addresses.
     */
    val categoryNames: Map<Int, String> = config.optJSONArray("blocks")?.toObjectList().orEmpty()
        .mapNotNull { block -> block.optInt("id", -1).takeIf { it > 0 }?.let { it to block.optText("block").orEmpty() } }
        .filter { it.second.isNotBlank() }
        .toMap()
    val authUrl = config.optText("auth_url_sdk").orEmpty()
    val resellerPhone = config.optText("reseller_phone", "telephone")
    val mkBroker = config.optText("mk_broker")
    val domainSuffix = config.optText("domain_suffix")

    init {
        listOfNotNull(config.optText("search_id"), config.optText("epgs")).firstNotNullOfOrNull {
            Regex("/api/v3/([0-9a-fA-F]{12,40})/").find(it)?.groupValues?.get(1)
        }
    }

    companion object {
        /** Guide data kept across sessions; cleared when the guide offset changes. */
        @JvmField
        val cache = HashMap<String, Any?>()
    }

    /**
     * Holds "root:id" keys of categories flagged restricted; `loadItems` keeps restricted items
     * only for these categories.
     */
    val restrictedIds: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()
    /**
     * Each category address is stored under both "root:id" and the bare id. Because 4000 is
     * processed after 3000, a bare id present under both roots ends up with the series address.
     */
    val hrefCache = ConcurrentHashMap<String, String>()
    /**
     * Two delays give three attempts in `fetchJson`.
     */
    val retryDelays = longArrayOf(350, 900)

    suspend fun loadCategories(): List<Section> {
        val sections = ArrayList<Section>()
        for ((rootId, rootTitle) in listOf(3000 to "FILMES", 4000 to "SÉRIES")) {
            val href = categoryNames[rootId] ?: continue
            // A failed block load becomes an empty list, so that root is skipped with no error.
            val blocks = runCatching { loadBlocks(href) }.getOrDefault(emptyList())
            val categories = blocks.mapNotNull { block ->
                val id = block.optText("id") ?: return@mapNotNull null
                block.optText("href")?.let { categoryHref ->
                    hrefCache["$rootId:$id"] = categoryHref
                    hrefCache[id] = categoryHref
                }
                val restricted = block.optBoolean("restricted_access", false)
                if (restricted) restrictedIds.add("$rootId:$id")
                Category("$rootId:$id", block.optText("name") ?: "Categoria", restricted)
            }
            if (categories.isEmpty()) continue
            if (rootId != 4000) {
                sections += Section(rootId.toString(), rootTitle, categories)
                continue
            }
            // Series categories with ids from 1300 on are grouped by their hundreds
            val groupTitles = linkedMapOf(14 to "NOVELAS", 18 to "ANIMES", 16 to "KIDS", 15 to "REALITY SHOW")
            // For example, "4000:1412" yields 1412, which gives group key 14 (NOVELAS). "4000:900"
            // and non-numeric ids give null and stay ungrouped.
            val groups = categories.groupBy { category ->
                category.id.substringAfter(':', category.id).toIntOrNull()?.takeIf { it >= 1300 }?.div(100)
            }
            val ungrouped = groups[null].orEmpty()
            val knownKeys = groupTitles.keys.filter { groups.containsKey(it) }
            val otherKeys = groups.keys.filterNotNull().filter { !groupTitles.containsKey(it) }
            val grouped = ArrayList<Category>()
            // Known groups come first in `groupTitles` order (14, 18, 16, 15), then any other
            // hundreds in ascending order.
            for (key in knownKeys + otherKeys.sorted()) {
                val members = groups[key].orEmpty()
                val title = groupTitles[key]
                    ?: members.firstOrNull { !it.name.equals("TODOS", ignoreCase = true) }?.name
                    ?: "MAIS SÉRIES"
                grouped += members
                    .sortedWith(compareBy<Category>({ !it.name.equals("TODOS", ignoreCase = true) }, { it.name }))
                    .map { category ->
                        val name = if (!category.name.equals("TODOS", ignoreCase = true) && !category.name.equals(title, ignoreCase = true)) {
                            "$title ${category.name}"
                        } else {
                            title
                        }
                        category.copy(name = name)
                    }
            }
            // Ungrouped categories with negative ids go before the groups and the rest go after; a
            // non-numeric id counts as 0, so it trails.
            val (leading, trailing) = ungrouped.partition {
                (it.id.substringAfter(':', it.id).toIntOrNull() ?: 0) < 0
            }
            sections += Section("4000", "SÉRIES", leading + grouped + trailing)
        }
        return sections
    }

    /**
     * Any data that is not an array yields an empty list.
     */
    suspend fun loadBlocks(href: String): List<JSONObject> =
        (fetchJson(href) as? JSONArray)?.toObjectList() ?: emptyList()

    /**
     * Cancellation is rethrown so the caller's coroutine can still stop. The loaded sections are
     * discarded, because only the side effects on `hrefCache` and `restrictedIds` are wanted.
     */
    suspend fun refreshCategories(delayMillis: Long) {
        try {
            if (delayMillis > 0) delay(delayMillis)
            loadCategories()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed refresh leaves the cached hrefs as they are
        }
    }

    suspend fun loadItems(categoryId: String, page: Int, type: ContentType): List<ContentItem> {
        if (hrefCache[categoryId] == null) refreshCategories(0)
        // A second reload runs after 500 ms if the first one did not produce the id.
        if (hrefCache[categoryId] == null) refreshCategories(500)
        val url = hrefCache[categoryId] ?: return emptyList()
        val sep = if ('?' in url) '&' else '?'
        val data = fetchJson("$url${sep}page=$page&page_size=50") as? JSONObject ?: return emptyList()
        return data.optJSONArray("list")?.toObjectList().orEmpty().mapNotNull { item ->
            val id = item.optText("chid") ?: return@mapNotNull null
            // A restricted item is shown only when its category was itself flagged restricted
            // during `loadCategories`.
            if (item.optBoolean("restricted_access", false) && categoryId !in restrictedIds) return@mapNotNull null
            // A "live" item takes the requested type when MOVIE or SERIES was asked for, and LIVE
            // otherwise. Missing or unknown types also take the requested type.
            val itemType = when (item.optText("type")?.lowercase()) {
                "live" -> if (type == ContentType.MOVIE || type == ContentType.SERIES) type else ContentType.LIVE
                "movie" -> ContentType.MOVIE
                "series" -> ContentType.SERIES
                else -> type
            }
            ContentItem(
                type = itemType,
                id = id,
                name = item.optText("name").orEmpty(),
                poster = if (itemType == ContentType.LIVE) item.firstHttp("image_logo", "image_poster", "image_backdrop") else item.firstHttp("image_poster", "image_backdrop", "image_logo"),
                backdrop = item.firstHttp("image_backdrop", "image_poster"),
                category = categoryId,
                rating = item.optText("rating"),
                plot = item.optText("description", "tag_line"),
                epgId = item.optText("epg_id").let { if (it == "0") null else it } ?: id,
            )
        }
    }

    /** Runs a request for a page of items against this repository. */
    suspend fun runRequest(request: SearchRequest): List<ContentItem> = request(this)

    suspend fun loadDetail(id: String): Detail {
        // Slashes are trimmed so the address can be joined with "/" as in "$searchId/$id".
        val searchId = config.optText("search_id")?.trim('/') ?: throw ApiException("Detalhe indisponível.", -1)
        val item = fetchJson("$searchId/$id") as? JSONObject ?: throw ApiException("Conteúdo não encontrado.", -1)
        val sources = item.optJSONArray("sources")?.toObjectList().orEmpty()
        val directTitle = item.optText("name").orEmpty()
        val poster = item.firstHttp("image_backdrop", "image_poster")
        val plotText = item.optText("description", "tag_line")
        // For example, year "2020" and genre "Drama" give "2020 · Drama"; when neither is present
        // the result is null.
        val extra = listOfNotNull(item.optText("year"), item.optText("category", "genre", "genres")).joinToString(" · ").takeIf { it.isNotBlank() }
        // Uses the first key whose array yields non-blank names. Array entries may be objects with
        // "name" or plain strings, and strings that look like JSON objects are skipped. If no
        // array key yields names, the first matching text value is used.
        val cast = listOf("actors", "cast", "casting", "stars").firstNotNullOfOrNull { key ->
            item.optJSONArray(key)?.let { array ->
                val names = (0 until array.length()).mapNotNull { i ->
                    array.optJSONObject(i)?.optText("name") ?: array.optString(i).takeIf { it.isNotBlank() && !it.startsWith("{") }
                }.joinToString(", ")
                names.ifBlank { null }
            }
        } ?: item.optText("actors", "cast", "casting", "stars")
        val castText = cast?.take(300)
        val director = item.optText("director", "directors")
        val rating = item.optText("rating", "imdb_rating", "vote_average")
        // Sources without an address are dropped, but `i` still counts them. So "Episódio N"
        // numbers follow the position in "sources".
        val eps = sources.mapIndexedNotNull { i, src ->
            val address = src.optText("address") ?: return@mapIndexedNotNull null
            Episode(
                id = src.optText("id") ?: i.toString(),
                title = src.optText("short_title", "name") ?: if (sources.size > 1) "Episódio ${i + 1}" else directTitle,
                address = address,
                subtitles = src.optJSONArray("subtitles")?.toObjectList().orEmpty()
                    .mapNotNull { it.optText("address")?.let { url -> (it.optText("name") ?: "Legenda") to url } },
                durationMs = item.optLong("duration", 0).takeIf { it > 0 && sources.size == 1 },
                fallbackAddress = src.optText("address_backup")?.takeIf { it != address },
            )
        }
        return Detail(directTitle, poster, plotText, extra, eps, castText, director, rating)
    }

    suspend fun loadEpg(): Map<String, List<Programme>> {
        val epgUrl = config.optText("epgs") ?: return emptyMap()
        val data = fetchJson(epgUrl)
        return withContext(Dispatchers.Default) {
            val entries = ArrayList<JSONObject>()
            collectProgrammes(entries, data)
            entries.mapNotNull { prog ->
                val channelId = prog.optText("chid") ?: return@mapNotNull null
                // Times arrive in seconds and are turned into milliseconds. Entries with a missing
                // or zero start, or an end not after the start, are dropped.
                val s = prog.optLong("start_time", 0) * 1000
                val e = prog.optLong("end_time", 0) * 1000
                val name = prog.optText("name") ?: return@mapNotNull null
                if (s <= 0 || e <= s) null else channelId to Programme(s, e, name, prog.optText("description"))
            }.groupBy({ it.first }, { it.second })
        }
    }

    /**
     * Builds one GET request carrying the token and reuses it for every attempt.
     */
    suspend fun fetchJson(href: String): Any? {
        val request = Request.Builder()
            .url(href)
            .method("GET", null)
            .header("Token", token)
            .header("Accept", "application/json")
            .build()
        // One attempt more than there are retry delays
        for (attempt in 0..retryDelays.size) {
            // Only an `ApiException` is considered for a retry. Any other exception from the call,
            // for example an I/O failure, propagates at once.
            try {
                val body = withContext(Dispatchers.IO) {
                    http.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw ApiException("Falha ao carregar.", response.code)
                        response.body?.string().orEmpty()
                    }
                }
                // Errors raised while parsing pass through the same retry check. A body code of
                // 500 is retried, while -1 for an unparsable body is not.
                return parseResponse(body, href)
            } catch (e: ApiException) {
                val retryable = when (e.code) {
                    -2, 500, 502, 503, 504, 522, 524 -> true
                    else -> false
                }
                // The retry check happens before the delay, so with delays [350, 900] a retryable
                // failure waits 350 ms, then 900 ms, and the third failure is thrown.
                if (!retryable || attempt == retryDelays.size) throw e
                delay(retryDelays[attempt])
            }
        }
        throw ApiException("Falha ao carregar.", -1)
    }

    /**
     * Returns pairs of `genre` value and specs; `groupBy` keeps the order in which each genre
     * first appears.
     */
    suspend fun loadMovies(): List<Pair<String, List<SectionSpec>>> {
        val href = categoryNames[2000] ?: return emptyList()
        val specs = loadBlocks(href)
        return withContext(Dispatchers.Default) {
            specs.map { SectionSpec(it.optInt("id"), it.optText("block").orEmpty(), it.optText("href").orEmpty()) }
                .filter(SectionSpec::valid).groupBy(SectionSpec::genre).toList()
        }
    }

    suspend fun parseResponse(body: String, href: String): Any? {
        val json = withContext(Dispatchers.Default) { body.toObject() }
            ?: throw ApiException("Resposta inesperada do servidor (${href.substringBefore('?').split('/').takeLast(2).joinToString("/")}).", -1)
        val code = json.optInt("code", -1)
        if (code != 200) {
            // A missing code counts as -1 and is an error. Body codes 301 to 303 are reported with
            // code 401, and any other code is passed on unchanged.
            throw ApiException(AuthRepository.Companion.errorMessage(code, json.optText("message")), if (code in 301..303) 401 else code)
        }
        return json.opt("data")
    }

    /** Returns the first of the given values that is an http(s) address. */
    fun JSONObject.firstHttp(vararg keys: String): String? {
        for (key in keys) {
            val value = optText(key)?.trim()?.takeIf { it.startsWith("http", ignoreCase = true) }
            if (value != null) return value
        }
        return null
    }

    /** Collects every object that carries a "chid" and a "start_time", however deeply nested. */
    fun collectProgrammes(out: ArrayList<JSONObject>, value: Any?) {
        if (value is JSONArray) {
            for (i in 0 until value.length()) {
                collectProgrammes(out, value.opt(i))
            }
        } else if (value is JSONObject) {
            // A matching object is taken whole and not searched further, so programmes nested
            // inside another programme are not collected. Results follow traversal order.
            if (value.has("chid") && value.has("start_time")) {
                out.add(value)
                return
            }
            for (key in value.keys()) {
                collectProgrammes(out, value.opt(key))
            }
        }
    }
}
