/*
 * Pair2 is just another name for Kotlin's Pair type.
 */
package app.media

typealias Pair2<A, B> = Pair<A, B>
