package app.media

/** A row of the film database: its key ("trending", "new", "top") and its titles in order. */
data class TmdbRow(@JvmField val key: String, @JvmField val entries: List<TmdbEntry>)

/** One title of a row, under all its known names, with its year (0 when unknown). */
data class TmdbEntry(@JvmField val titles: List<String>, @JvmField val year: Int)

/** Rows stored in the preferences and when they were fetched. */
data class CachedRows(@JvmField val at: Long, @JvmField val rows: List<TmdbRow>)

/** Rows of one kind with the library they are matched against. */
data class RowsData(@JvmField val rows: List<TmdbRow>, @JvmField val items: List<Any?>)

/** A library indexed by normalized title, with each item's year. */
class RowIndex(@JvmField val items: List<Any?>, @JvmField val byTitle: Map<String, IntArray>, @JvmField val years: IntArray)

/** A home shelf built from a row: its id, key, label and the library items that matched. */
data class TmdbShelf(@JvmField val rowId: String, @JvmField val key: String, @JvmField val label: String, @JvmField val items: List<Any?>)

/** A title reduced for matching, and the year found in it (0 for none). */
data class ParsedTitle(@JvmField val title: String, @JvmField val year: Int)
