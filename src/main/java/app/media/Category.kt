package app.media

/** A category of live channels, movies or series; restricted ones are shown only when unlocked. */
data class Category @JvmOverloads constructor(@JvmField val id: String, @JvmField val name: String, @JvmField val restricted: Boolean = false)
