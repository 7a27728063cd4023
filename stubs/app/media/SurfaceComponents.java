// Compose stand-in: a surface with no content, one node carrying its modifier (here a gradient
// over a card's image).
package app.media;

public final class SurfaceComponents {
    private SurfaceComponents() {
    }

    public static void Surface(UiModifier modifier, Marker5 composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }
}
