package app.media

/** Equality of two values under a policy. */
interface H50 {
    fun d(o: Any?, o2: Any?): Boolean

    fun k(a: Any?, b: Any?): Boolean
}
