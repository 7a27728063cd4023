package app.media

/** An artwork's size: its width ([primary]) and height ([secondary]), each a [SizedArtwork] or undefined. */
class ArtworkCache(val primary: Any?, val secondary: Any?)
