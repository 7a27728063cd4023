package app.media

/** A list server the app may use: its address and the label shown for it. */
data class ResolvedHost(@JvmField val dns: String, @JvmField val label: String)
