/*
 * Fetches ranked title rows per content type from the backend, keeps the raw JSON in the
 * "tmdb_rows" preferences with a timestamp, and matches each row entry against the local library
 * to build shelves. Data flows from load to loadRows, which takes a per-type lock and uses the
 * stored copy while it is fresh; otherwise fetchAndStore tries each backend in turn and parseRows
 * turns the JSON into rows. buildRows then indexes the library through parseTitle, memoizing that
 * index in indexCache, and picks the best-scoring item for each entry. readCache throws if
 * LocaleHelper.appContext has not been set.
 */
package app.media

import android.content.Context
import app.fluxoplay.tv.R
import java.io.IOException
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Linhas do TMDB ("Em alta / Novidades / Destaques") para filmes e series.
 *
 * As linhas vem do servidor (/v2/tmdb/rows) e ficam guardadas em prefs; cada item da linha e casado
 * contra a biblioteca local por titulo normalizado e ano.
 */
object TmdbRows {

    /**
     * Returns null when nothing is stored, the timestamp is not positive, or the stored JSON no
     * longer parses; the "at_" and "rows_" keys are written together by fetchAndStore.
     */
    fun readCache(tipo: String): CachedRows? {
        val n = LocaleHelper.appContext ?: throw IllegalStateException("Lang.init n\u00e3o foi chamado")
        val sp = n.getSharedPreferences("tmdb_rows", Context.MODE_PRIVATE)
        val at = sp.getLong("at_$tipo", 0L)
        val raw = sp.getString("rows_$tipo", null)
        if (raw == null || at <= 0L) return null
        val rows = parseRows(raw) ?: return null
        return CachedRows(at, rows)
    }

    /**
     * Busca as linhas do servidor. Devolve (status http, corpo json bruto); o corpo so vem quando a
     * resposta e de sucesso.
     */
    fun fetchRows(base: String, tipo: String): Pair<Int, String?> {
        // The call runs synchronously and its IOException reaches the caller, so it must run off
        // the main thread (loadRows switches to IO); use closes the response.
        val h = Request.Builder()
        h.url("$base/v2/tmdb/rows?type=$tipo")
        val request = h.build()
        return client.value.newCall(request).execute().use { n ->
            val code = n.code
            val r = if (!n.isSuccessful) null else n.body?.string()
            code to r
        }
    }

    /**
     * Carrega as linhas do tipo e a biblioteca; devolve null se desligado, vazio, com erro ou se a
     * conta ativa mudou durante a carga.
     */
    suspend fun load(tipo: String, loadLibrary: suspend () -> List<Any?>): RowsData? {
        if (!AppSettings.current().showTmdbRows) return null
        return try {
            // The account key is captured before loading so that a session switch during the load
            // discards the result at the comparison below.
            val account = AccountSession.currentSession?.account?.storageKey()
            // Any tipo other than "series" is treated as "movie".
            val rows = loadRows(if (tipo != "series") "movie" else "series")
            if (rows.isEmpty()) return null
            val library = loadLibrary()
            if (AccountSession.currentSession?.account?.storageKey() != account) return null
            RowsData(rows, library)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loadRows(tipo: String): List<TmdbRow> {
        // Only "movie" and "series" share a lock; any other tipo gets a fresh Mutex, so its calls
        // are not serialized.
        val lock = locks[tipo] ?: Mutex()
        return lock.withLock {
            withContext(Dispatchers.IO) {
                // Example: rows stored 10 hours ago are returned as they are; at 13 hours they are
                // fetched again, and if every backend fails the 13-hour-old rows are still
                // returned.
                val cached = readCache(tipo)
                // Rows stored less than refreshAfterMs ago are used as they are; older or missing
                // ones are fetched again, and the old ones stay in use while that fails.
                if (cached != null && System.currentTimeMillis() - cached.at < refreshAfterMs) cached.rows
                else fetchAndStore(tipo) ?: cached?.rows ?: emptyList()
            }
        }
    }

    /** Fetches the rows from the first backend that gives them and stores them with the time. */
    fun fetchAndStore(tipo: String): List<TmdbRow>? {
        // Backends are tried in order; an IOException, a non-success status or an unparseable body
        // moves on to the next one, while other exceptions propagate.
        for (base in Constants.baseUrls) {
            val raw = try {
                fetchRows(base, tipo).second
            } catch (e: IOException) {
                null
            } ?: continue
            val rows = parseRows(raw) ?: continue
            // The raw body is stored rather than the parsed rows; without an app context nothing
            // is stored, but the rows are still returned.
            LocaleHelper.appContext?.getSharedPreferences("tmdb_rows", Context.MODE_PRIVATE)?.edit()
                ?.putString("rows_$tipo", raw)?.putLong("at_$tipo", System.currentTimeMillis())?.apply()
            return rows
        }
        return null
    }

    /**
     * Items are untyped, so the caller passes accessors for id, title, category and year; a shelf
     * is made only for rows whose key is in rowKeys and that match at least 5 items, up to 30
     * each.
     */
    fun buildRows(
        tipo: String,
        data: RowsData,
        cats: List<Category>,
        hiddenCats: Set<String>,
        hiddenKeys: Set<String>,
        id: (Any?) -> String,
        title: (Any?) -> String,
        cat: (Any?) -> String,
        year: (Any?) -> String?,
    ): ArrayList<TmdbShelf> {
        val result = ArrayList<TmdbShelf>()
        val items = data.items
        if (data.rows.isEmpty() || items.isEmpty()) return result

        // Indice titulo -> posicoes da biblioteca, reaproveitado enquanto a lista for a mesma
        var index: RowIndex? = synchronized(indexCache) {
            // The index is reused only for the same list instance (===); an equal but new list is
            // indexed again.
            indexCache[tipo]?.takeIf { it.items === items }
        }
        if (index == null) {
            val byTitle = HashMap<String, ArrayList<Int>>()
            val years = IntArray(items.size)
            for (pos in items.indices) {
                val item = items[pos]
                val parsed = parseTitle(title(item))
                val y = year(item)?.take(4)
                // A year taken from the title wins; otherwise the first four characters of year()
                // are used if they form a 19xx/20xx year. Example: "Dune" with year "2021-10-22"
                // gives 2021.
                years[pos] = if (parsed.year != 0) parsed.year
                else if (y != null && yearRegex.matches(y)) y.toInt()
                else 0
                // Titles that normalize to nothing are left out of the index and can never match.
                if (parsed.title.isNotEmpty()) {
                    byTitle.getOrPut(parsed.title) { ArrayList(1) }.add(pos)
                }
            }
            val map = HashMap<String, IntArray>(byTitle.size * 2)
            for ((key, value) in byTitle) map[key] = value.toIntArray()
            index = RowIndex(items, map, years)
            // Two threads may both build an index; the last write wins.
            synchronized(indexCache) { indexCache[tipo] = index }
        }

        val catsById = cats.associateBy { it.id }
        // Both maps live for the whole call, so each category is checked once and each entry title
        // is parsed once across all rows.
        val hidden = HashMap<String, Boolean>()
        val normalized = HashMap<String, String>()
        for (row in data.rows) {
            if (row.key !in rowKeys) continue
            // used is per row: an item can appear on several shelves but only once on each.
            val used = HashSet<String>()
            val picked = ArrayList<Any?>()
            for (entry in row.entries) {
                if (picked.size >= 30) break
                // seen keeps an item reached through several alternative titles of one entry from
                // being scored twice.
                val seen = HashSet<String>()
                var bestScore = -1
                var bestIndex = -1
                for (t in entry.titles) {
                    val key = normalized.getOrPut(t) { parseTitle(t).title }
                    val matches = if (key.isEmpty()) null else index.byTitle[key]
                    if (matches == null) continue
                    for (pos in matches) {
                        val item = items[pos]
                        val itemId = id(item)
                        if (itemId in seen || itemId in used) continue
                        seen.add(itemId)
                        val catId = cat(item)
                        val skip = hidden.getOrPut(catId) {
                            val category = catsById[catId]
                            // A category counts as hidden when its id is unknown, its name is
                            // filtered, or it appears in hiddenCats or as "tipo:catId" in
                            // hiddenKeys.
                            category == null || CategoryFilter.isHidden(category.name) ||
                                catId in hiddenCats || "$tipo:$catId" in hiddenKeys
                        }
                        if (skip) continue
                        // Ano igual vale 3, ano vizinho 2, sem ano 1; diferenca maior descarta
                        val itemYear = index.years[pos]
                        // Example: entry 2020 with item 2021 scores 2, item 2018 is skipped, and
                        // an item without a year scores 1; ties keep the first position found, as
                        // the comparison is strict.
                        val score = if (entry.year != 0 && itemYear != 0) {
                            val diff = abs(entry.year - itemYear)
                            if (diff > 1) continue
                            if (diff == 0) 3 else 2
                        } else {
                            1
                        }
                        if (score > bestScore) {
                            bestScore = score
                            bestIndex = pos
                        }
                    }
                }
                if (bestIndex >= 0) {
                    val item = items[bestIndex]
                    used.add(id(item))
                    picked.add(item)
                }
            }
            // Rows with fewer than 5 matched items produce no shelf.
            if (picked.size >= 5) {
                val rowId = "__tmdb_" + row.key
                val key = row.key
                val label = when (key) {
                    "trending" -> AppStrings.text(R.string.ui_tmdb_trending)
                    "top" -> AppStrings.text(
                        if (tipo == "series") R.string.ui_tmdb_top_series else R.string.ui_tmdb_top_movies
                    )
                    "new" -> AppStrings.text(
                        if (tipo == "series") R.string.ui_tmdb_new_series else R.string.ui_tmdb_new_movies
                    )
                    else -> key
                }
                // The shelf id gets a "__tmdb_" prefix, and Locale.ROOT keeps the uppercasing
                // independent of the device language.
                result.add(TmdbShelf(rowId, key, label.uppercase(Locale.ROOT), picked))
            }
        }
        return result
    }

    val rowsCache: HashMap<String, Any?> = HashMap()
    /**
     * Keyed by tipo and accessed only inside synchronized blocks on itself.
     */
    val indexCache: HashMap<String, RowIndex> = HashMap()

    fun parseTitle(title: String): ParsedTitle {
        // Years later than next calendar year are not taken as years.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1

        val match = bracketYear.find(title)
        var t = 0
        // A bracketed year is ignored if it lies beyond that limit.
        if (match != null) { t = match.groupValues[1].toInt(); if (t > year) t = 0 }
        val s1 = brackets.replace(title, " ")
        val s = langPrefix.replaceFirst(s1, " ")

        val tokens = ArrayList<String>()
        var prev = ""
        for (tok in SearchTextHelper.normalizeSearchText(s).split(' ')) {
            if (tok.isEmpty()) continue
            // prev also advances over junk tokens, so "audio" is dropped only right after "dual".
            // Example: ["dune","dual","audio"] leaves ["dune"].
            val junk = tok in junkTokens || (tok == "audio" && prev == "dual")
            if (!junk) tokens.add(tok)
            prev = tok
        }
        // Tira do fim marcas de temporada/episodio e o ano solto
        var steps = 0
        // At most four trailing removals. Example: ["breaking","bad","s01","e05"] loses "e05" and
        // "s01" together, then "bad" matches nothing and the loop stops; a two-token pair can
        // empty the list.
        while (steps < 4 && tokens.size > 1) {
            steps++
            val last = tokens[tokens.size - 1]
            val prevTok = tokens[tokens.size - 2]
            when {
                seasonEpisode.matches(last) -> tokens.removeAt(tokens.size - 1)
                episodeToken.matches(last) && seasonToken.matches(prevTok) ->
                    { for (k in 0 until 2) tokens.removeAt(tokens.size - 1) }
                seasonNumber.matches(last) && (prevTok == "temporada" || prevTok == "season") ->
                    { for (k in 0 until 2) tokens.removeAt(tokens.size - 1) }
                (last == "temporada" || last == "season") && seasonNumber.matches(prevTok) ->
                    { for (k in 0 until 2) tokens.removeAt(tokens.size - 1) }
                // A trailing year sets t only if no bracketed year was found; with the size guard,
                // a lone "1917" stays as the title.
                yearToken.matches(last) && last.toInt() <= year -> {
                    if (t == 0) t = last.toInt()
                    tokens.removeAt(tokens.size - 1)
                }
                else -> steps = 4
            }
        }
        return ParsedTitle(tokens.joinToString(" "), t)
    }

    /**
     * Returns null for invalid JSON or a missing "rows" array, but an empty list for an empty one;
     * rows without a string key or an items array are skipped.
     */
    fun parseRows(raw: String): ArrayList<TmdbRow>? {
        try {
            val root = json.parseToJsonElement(raw) as? JsonObject
            val rows = root?.get("rows") as? JsonArray
            if (rows != null) {
                val list = ArrayList<TmdbRow>()
                for (rowElement in rows) {
                    val obj = rowElement as? JsonObject ?: continue
                    val key = (obj["key"] as? JsonPrimitive)?.contentOrNull ?: continue
                    val itemsArray = obj["items"] as? JsonArray ?: continue
                    val entries = ArrayList<TmdbEntry>()
                    for (itemElement in itemsArray) {
                        val item = itemElement as? JsonObject ?: continue
                        // "y" is read through a double, so 2021.0 becomes 2021; a missing or
                        // non-numeric value gives 0.
                        val y = (item["y"] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt() ?: 0
                        val titlesArray = item["t"] as? JsonArray
                        val titles: List<String> = titlesArray?.mapNotNull {
                            (it as? JsonPrimitive)?.contentOrNull
                        } ?: emptyList()
                        entries.add(TmdbEntry(titles, y))
                    }
                    list.add(TmdbRow(key, entries))
                }
                return list
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * A 19xx or 20xx year inside (), [] or {}, with optional inner spaces.
     */
    val bracketYear = Regex("[(\\[{]\\s*((19|20)\\d\\d)\\s*[)\\]}]")

    val brackets = Regex("\\[[^\\]]*\\]|\\([^)]*\\)|\\{[^}]*\\}")

    val yearToken = Regex("(19|20)\\d\\d")

    /**
     * Used with matches, so the whole token must fit, e.g. "s01e05" or "t2".
     */
    val seasonEpisode = Regex("s\\d{1,2}(e\\d{1,3})?|t\\d{1,2}")

    val episodeToken = Regex("e\\d{1,3}")

    val seasonToken = Regex("s\\d{1,2}")

    val seasonNumber = Regex("\\d{1,2}")

    val yearRegex = Regex("(19|20)\\d\\d")

    val junkTokens = setOf("4k","uhd","fhd","hd","sd","hdr","1080p","720p","2160p","dublado","dublada","legendado","legendada","dual","dub","leg")

    /**
     * Only a prefix at the very start that is followed by whitespace after the separator is
     * removed, e.g. "BR - ".
     */
    val langPrefix = Regex("^\\s*(br|pt|en|us|uk|es|lat|dub|leg)\\s*[-|:]\\s+", RegexOption.IGNORE_CASE)

    val rowKeys = listOf("trending","new","top")

    /** How long fetched rows are used before they are fetched again: 12 hours. */
    val refreshAfterMs = 12 * 3_600_000L

    val locks: Map<String, Mutex> = mapOf("movie" to Mutex(), "series" to Mutex())

    /**
     * Unknown fields in the rows JSON are ignored rather than failing the parse.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Created on the first fetch and shared by every later one.
     */
    val client: Lazy<OkHttpClient> = lazy { OkHttpClient() }
}
