// Compose stand-in: The Icon composable: one node sized by the modifier and tinted (no drawing here).
package app.media;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void draw(Object icon, String contentDescription, UiModifier modifier, long tint, Marker5 composer, int changed) {
        Leaf.emit(composer, modifier);
    }
}
