package app.media

/** The pass of a pointer event that a gesture wait listens in. */
enum class EventPass {
    Main,
}
