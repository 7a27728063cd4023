package app.media

/** A guide entry of the service's guide; start and end are epoch milliseconds. */
data class Programme(@JvmField val start: Long, @JvmField val end: Long, @JvmField val name: String, @JvmField val description: String?)
