/*
 * Kotlin equality and null-parameter checks, plus a helper that emits a box layout node into the
 * composer around some content.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class CommonChecks {
    private CommonChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A box node with the modifier, holding the content (called with no scope, the composer and 0). */
    public static void screenContainer(UiModifier modifier, Object alignment, Object content, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        // While inserting, a fresh node is built from the constructor; on recomposition the
        // existing node is reused instead.
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        // A null modifier falls back to the empty companion modifier.
        c.apply(modifier == null ? ModifierCompanion.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        ContentLambda.callN(content, null, c, 0);
        c.endNode();
    }
}
