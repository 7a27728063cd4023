package app.media

object MapFactory {
    /** The My List category icon, built on first use. */
    @JvmField
    var favoriteIcon: ImageVector? = null

    /** Marks a removed node in a linked list's next link. */
    @JvmField
    val REMOVED = Any()
}
