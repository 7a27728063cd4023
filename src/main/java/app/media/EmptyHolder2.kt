package app.media

/** An empty marker object, touched by Base642 before its alphabets are built. */
object EmptyHolder2
