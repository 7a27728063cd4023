/*
 * A drawing node for press feedback. onAttach starts an InteractionCollector on the node's
 * coroutine scope. onFrame records the converted j in frameTime and the radius in progress, then
 * replays any interactions held in pendingOps through dispatchOp. dispatchOp sends press starts to
 * drawOp and ends or cancels to onPathOp with the original press; subclasses supply both, plus
 * drawContent. draw paints the node's own content, then brush when it is set, then the subclass
 * content.
 */
package app.media;

public abstract class AnimatedPainter extends BaseNode implements LocalConsumerNode, DrawNode, LayoutAwareNode {
    public RippleLayer brush;
    public float progress;
    public boolean started;
    public final InteractionTracker interactions;
    public final boolean bounded;
    public final float radius;
    public final ColorSource host;
    public final AlphaSource alphaSource;
    public long frameTime;
    /**
     * Interactions waiting to be replayed by the next onFrame; it starts with capacity 16.
     */
    public final Buffer2 pendingOps;

    public AnimatedPainter(InteractionTracker interactions, boolean bounded, float radius, ColorSource host, AlphaSource alphaSource) {
        this.interactions = interactions;
        this.bounded = bounded;
        this.radius = radius;
        this.host = host;
        this.alphaSource = alphaSource;
        this.frameTime = 0L;
        this.pendingOps = new Buffer2(16);
    }

    public abstract void drawContent(PaintScope scope);

    @Override
    public final boolean isRefreshContent() {
        return false;
    }

    @Override
    public final void onEvent(NodeCoordinates coordinates) {
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    @Override
    public final void onFrame(long j) {
        // Set before the replay so that started already reads true while the queued interactions
        // are dispatched.
        this.started = true;
        DensityScope density = Checks.requireLayoutNode(this).density;
        // frameTime holds SizeUtils.toSize(j); it is passed to drawOp and, when radius is NaN, to
        // the end-radius calculation.
        this.frameTime = SizeUtils.toSize(j);
        float radius = this.radius;
        // No explicit radius: derive it from the measured size
        this.progress = Float.isNaN(radius) ? RippleRadius.endRadius(density, this.bounded, this.frameTime) : density.toPx(radius);
        Buffer2 objectList = this.pendingOps;
        Object[] objArr = objectList.content;
        int i = objectList.size;
        for (int i2 = 0; i2 < i; i2++) {
            dispatchOp((UiInteraction) objArr[i2]);
        }
        // Nulls the used slots so the buffer keeps no references, then resets size so the same
        // buffer is reused and nothing is replayed twice.
        ArrayHelpers.fillWithNull(objectList.content, 0, objectList.size);
        objectList.size = 0;
    }

    /**
     * PressEnd and PressCancel both carry the PressStart they close, and onPathOp gets that press
     * rather than the end event; any other interaction type is ignored.
     */
    public final void dispatchOp(UiInteraction interaction) {
        if (interaction instanceof PressStart) {
            drawOp((PressStart) interaction, this.frameTime, this.progress);
        } else if (interaction instanceof PressEnd) {
            onPathOp(((PressEnd) interaction).press);
        } else if (interaction instanceof PressCancel) {
            onPathOp(((PressCancel) interaction).press);
        }
    }

    @Override
    public final void draw(PaintScope scope) {
        // Content is drawn first so the brush layer appears over it, with the subclass drawing
        // last on top.
        scope.drawContent();
        RippleLayer layer = this.brush;
        if (layer != null) {
            layer.drawLayer(scope, this.progress, this.host.currentColor());
        }
        drawContent(scope);
    }

    @Override
    public final void onAttach() {
        ScopeFactory.launch(getCoroutineScope(), null, new InteractionCollector(this, null), 3);
    }

    public abstract void drawOp(PressStart press, long j, float f);

    public abstract void onPathOp(PressStart press);
}
