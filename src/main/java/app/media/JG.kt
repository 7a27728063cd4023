package app.media

/** A list of locales, first preferred. */
class JG(@JvmField val items: List<IG>)
