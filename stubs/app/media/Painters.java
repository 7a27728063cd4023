// Compose stand-in: painterResource: the drawable of a resource id, read from the screen's context.
package app.media;

public final class Painters {
    private Painters() {
    }

    public static android.graphics.drawable.Drawable fromResource(int id, Marker5 composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getDrawable(id);
    }
}
