package app.media

/** The empty item list a screen starts with. */
object EmptyItemList : List<Any?> by emptyList()
