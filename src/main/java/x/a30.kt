package x

import app.media.wN

/**
 * Record holding a list together with two counters; [a] copies all three from another record
 * while holding the shared lock, [b] creates a fresh record over the same list.
 */
class a30<T>(
    var c: Y<T>
) : H40() {

    var d: Int = 0
    var e: Int = 0

    override fun a(h: H40) {
        // The three fields are copied under the shared lock so they stay consistent with each
        // other.
        synchronized(wN.t) {
            @Suppress("UNCHECKED_CAST")
            val s = h as a30<T>
            c = s.c
            d = s.d
            e = s.e
        }
    }

    /**
     * The new record shares the list, but both counters start at 0.
     */
    override fun b(): H40 = a30(c)
}
