// Compose stand-in: the Spacer composable, one empty node sized by its modifier.
package app.media;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Marker5 composer, UiModifier modifier) {
        Leaf.emit(composer, modifier);
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Leaf.emit((Marker5) composer, modifier);
    }

    public static void Spacer(Marker5 composer, UiModifier modifier) {
        Leaf.emit(composer, modifier);
    }
}
