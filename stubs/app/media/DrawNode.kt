package app.media

// Compose UI stand-in: the kinds of modifier node a drawing node is. This stand-in measures,
// places and draws nothing, so no host calls them; they are the members the nodes implement.

/** A node that reads composition locals (CompositionLocalConsumerModifierNode). */
interface LocalConsumerNode

/** A node that draws (DrawModifierNode). */
interface DrawNode {
    fun draw(scope: PaintScope)

    fun onMeasureResultChanged()
}

/** A node told where it is placed and what size it got (LayoutAwareModifierNode). */
interface LayoutAwareNode {
    fun onEvent(coordinates: NodeCoordinates)

    /** size: whole pixels, width in the high int. */
    fun onFrame(size: Long)
}

/** A placed node's coordinates (LayoutCoordinates). */
interface NodeCoordinates

/** The scope a drawing node draws in (ContentDrawScope): its size, and the content under it. */
interface PaintScope : DrawScope {
    /** Two floats packed in a long, width high. */
    val size: Long

    fun drawContent()
}
