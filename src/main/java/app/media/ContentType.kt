package app.media

/** The kind of a service item. */
enum class ContentType { LIVE, MOVIE, SERIES }
