package app.media

/** Something that can be emptied. */
interface G50 {
    fun clear()
}
