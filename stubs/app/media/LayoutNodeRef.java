package app.media;

import java.util.concurrent.atomic.AtomicInteger;

/** Compose runtime stand-in: the layout node under the name the node factory makes (see ComposeNode). */
public class LayoutNodeRef extends ComposeNode {
    private static final AtomicInteger ids = new AtomicInteger();

    public final int semanticsId = ids.incrementAndGet();

    /** defaults: the R8 mask of the constructor's defaulted arguments. */
    public LayoutNodeRef(int defaults) {
    }

    public LayoutNodeRef getParent() {
        return parent instanceof LayoutNodeRef ? (LayoutNodeRef) parent : null;
    }

    /** The node's place among its parent's children. */
    public int getSortIndex() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }
}
