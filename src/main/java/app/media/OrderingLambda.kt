package app.media

/** The catalogue's list orders; 15 puts movies in title order, ignoring case. */
class OrderingLambda(private val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = String.CASE_INSENSITIVE_ORDER.compare((a as Session2).name, (b as Session2).name)
}
