package app.media

/** Something held while a task waits, and let go once the wait ends. */
fun interface DataBlock {
    fun release()
}
