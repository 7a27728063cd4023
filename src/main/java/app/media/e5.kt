/*
 * One call handed a G50 builder to work on.
 */
package app.media

interface e5 {
    fun g(builder: G50)
}
