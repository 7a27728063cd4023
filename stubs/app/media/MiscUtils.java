package app.media;

/** Number helpers of the runtime internals. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The long read as unsigned. */
    public static double toUnsignedDouble(long value) {
        return value >= 0 ? (double) value : (double) (value >>> 1) * 2.0 + (value & 1);
    }

    /** Visits the nodes under root depth first, skipping a subtree or stopping as each visit says. */
    public static boolean traverseDescendants(DropTargetNode root, TraversalStep visitor) {
        for (DropTargetNode child : root.children) {
            TraversalAction action = visitor.visit(child);
            if (action == TraversalAction.CancelTraversal) {
                return false;
            }
            if (action == TraversalAction.ContinueTraversal && !traverseDescendants(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
