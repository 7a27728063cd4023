package app.media;

/** Compose runtime stand-in: box measure policies and the empty Box composable. */
public final class Surface2 {
    private Surface2() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicyFor(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content: one node carrying the modifier. */
    public static void Box(UiModifier modifier, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.apply(boxMeasurePolicy(o1.d, false), NodeSetters.SET_MEASURE_POLICY);
        c.apply(modifier, NodeSetters.SET_MODIFIER);
        c.endNode();
    }
}
