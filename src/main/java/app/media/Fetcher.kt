package app.media

/** Something that loads one value when asked. */
fun interface Fetcher {
    suspend fun fetch(): Any?
}
