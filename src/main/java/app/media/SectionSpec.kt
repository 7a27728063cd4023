package app.media

/** A movie block of the service: its id, genre title and the address of its items. */
data class SectionSpec(@JvmField val id: Int, @JvmField val genre: String, @JvmField val href: String) {
    /** Usable blocks have an id, a title and an address. */
    val valid: Boolean get() = id > 0 && genre.isNotBlank() && href.isNotBlank()
}
