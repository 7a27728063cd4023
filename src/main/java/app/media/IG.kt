package app.media

import java.util.Locale

/** One locale of a locale list. */
class IG(@JvmField val locale: Locale)
