/*
 * Declares B and T, each turning an int and longs into a long.
 */
package app.media

interface V20 {
    fun B(i: Int, l: Long, l1: Long): Long

    fun T(i: Int, l: Long): Long
}
