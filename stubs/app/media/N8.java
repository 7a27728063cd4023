// Compose stand-in: the box measure policy (e) and the empty Box (a) under their shortened names.
package app.media;

public final class N8 {
    private N8() {
    }

    public static MeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(UiModifier modifier, Marker5 composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }
}
