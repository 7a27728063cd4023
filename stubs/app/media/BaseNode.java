package app.media;

/**
 * Compose runtime stand-in: a modifier node in a node chain (kind bits say which behaviours a
 * node and its descendants carry). This stand-in keeps modifiers as data, so nodes are attached
 * only by the app code that makes them.
 */
public class BaseNode extends JJ {
    public int kindSet;
    public int aggregateChildKindSet;
    public BaseNode child;
    public BaseNode aggregateChild;
    public boolean isAttached;
    public Object observerHandle;
    /** The host view the node is attached to; null while detached. */
    public HoverView owner;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
