package app.media;

/** Compose runtime stand-in: box measure policies and the empty box under other names. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return Surface2.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void emptyBox(UiModifier modifier, Object composer, int changed) {
        Surface2.Box(modifier, composer, changed);
    }
}
