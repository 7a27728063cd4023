package app.media

/** A root of the service's catalogue with its categories. */
data class Section(@JvmField val id: String, @JvmField val title: String, @JvmField val categories: List<Category>)
