/*
 * Joins three nullable strings; each null part becomes the text "null".
 */
package app.media

object StringConcat {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = "$a$b$c"
}
