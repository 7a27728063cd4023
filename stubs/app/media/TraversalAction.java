package app.media;

/** Compose UI stand-in: what a node traversal does after visiting a node. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
