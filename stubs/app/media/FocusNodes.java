package app.media;

/**
 * Compose UI stand-in: the focus invalidation sets, filled as focus properties, focus event
 * nodes and focus targets change, and processed in one pass; onProcess runs after that pass.
 */
public final class FocusNodes {
    public final NodeSet properties = new NodeSet();
    public final NodeSet modifierNodes = new NodeSet();
    public final NodeSet targetNodes = new NodeSet();
    public final NodeSet invalidated = new NodeSet();
    public final Action onProcess;

    public FocusNodes(Action onProcess) {
        this.onProcess = onProcess;
    }
}
