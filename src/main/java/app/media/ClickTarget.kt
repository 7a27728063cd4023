package app.media

/** A clickable node as its tap handlers see it: whether it is enabled, and what a click runs. */
interface ClickTarget {
    val enabled: Boolean
    val onClick: () -> Unit
}
