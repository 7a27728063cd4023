package app.media;

/**
 * A placeholder icon: one solid shape of a name, drawn by IconRenderer.
 */
public class IconPainter {
    public final String name;

    public IconPainter(String name) {
        this.name = name;
    }
}
