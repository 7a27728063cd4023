package app.media;

/** Compose UI stand-in: one visit of a drag and drop traversal; kind 20 ends the drag on each node. */
public class TraversalStep {
    public final EventBox event;
    public final int kind;

    public TraversalStep(EventBox event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    public TraversalAction visit(DropTargetNode node) {
        node.onEnded(event);
        return TraversalAction.ContinueTraversal;
    }
}
