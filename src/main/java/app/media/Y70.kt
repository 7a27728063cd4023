package app.media

import java.util.Locale

/** Reads a language tag. */
interface Y70 {
    fun q(languageTag: String): Locale
}
