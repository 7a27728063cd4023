/*
 * Two calls taking one or two longs plus a Jg.
 */
package app.media

interface e30 {
    fun K(l: Long, jg: Jg): Any

    fun t(l: Long, l1: Long, jg: Jg): Any
}
