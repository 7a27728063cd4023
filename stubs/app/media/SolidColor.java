// Compose stand-in: a solid-colour fill of a vector path.
package app.media;

public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
