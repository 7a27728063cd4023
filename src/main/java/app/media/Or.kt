/*
 * Declares a single method, a, whose implementers supply a Float.
 */
package app.media

interface Or {
    fun a(): Float
}
