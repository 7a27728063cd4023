package app.media;

/** Compose UI stand-in: the visit that offers a starting drag to each node and notes whether any accepted it. */
public final class StartTraversal extends TraversalStep {
    public final DropTargetNode root;
    public final ResultFlag result;

    public StartTraversal(EventBox event, DropTargetNode root, ResultFlag result) {
        super(event, 1);
        this.root = root;
        this.result = result;
    }

    @Override
    public TraversalAction visit(DropTargetNode node) {
        if (node.accepts(event)) {
            result.accepted = true;
        }
        return TraversalAction.ContinueTraversal;
    }
}
