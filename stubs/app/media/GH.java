// Compose stand-in: the Spacer composable under its shortened name.
package app.media;

public final class GH {
    private GH() {
    }

    public static void b(Marker5 composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
