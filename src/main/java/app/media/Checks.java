package app.media;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin null and equality checks under the names the callers use. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The host view a node is attached to; a detached node has none. */
    public static HoverView requireOwner(Object node) {
        HoverView owner = ((BaseNode) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The layout node a node sits in; a detached node has none. */
    public static LayoutNodeRef requireLayoutNode(Object node) {
        LayoutNodeRef layoutNode = ((BaseNode) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("This node is not in a layout node.");
        }
        return layoutNode;
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
