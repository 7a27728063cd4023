// Compose stand-in: an image loaded from a URL, as one node. Nothing is fetched, so what the
// caller put under it (the initials) stays as the placeholder.
package app.media;

public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(String url, String contentDescription, UiModifier modifier, ScaleMode scaleMode, Marker5 composer, int changed) {
        Leaf.emit(composer, modifier);
    }
}
