package app.media;

import java.util.concurrent.atomic.AtomicInteger;

/** Compose runtime stand-in: the layout node under the name the node factory makes (see ComposeNode). */
public class LayoutNodeRef extends ComposeNode {
    private static final AtomicInteger ids = new AtomicInteger();

    public final int semanticsId = ids.incrementAndGet();
    /** The host view the node is attached to; null while detached. */
    public HoverView owner;
    /** The density its nodes convert dp at; nothing is measured here, so one px a dp. */
    public DensityScope density = new DensityScale();
    /** The kinds of modifier node the node carries (8: semantics, which text or a click gives). */
    public final Kinds nodes = new Kinds();

    public final class Kinds {
        public boolean has(int kind) {
            int kinds = text != null ? 8 : 0;
            for (ModifierElement e : elements) {
                if (ModifierElement.CLICK.equals(e.kind)) {
                    kinds |= 8;
                }
            }
            return (kinds & kind) != 0;
        }
    }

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

    /** The node's layout state: its last measure result, whose z-index orders drawing. */
    public final NodeState nodeState = new NodeState();

    public static final class NodeState {
        public final MeasureResult measureResult = new MeasureResult();
    }

    public static final class MeasureResult {
        public float zIndex;
    }
}
