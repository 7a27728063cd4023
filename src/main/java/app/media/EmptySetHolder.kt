package app.media

/** The empty set. */
object EmptySetHolder : Set<Any?> by emptySet()
