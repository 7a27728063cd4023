// Compose stand-in: a vector icon, kept as data (name, size, viewport and its paths); the
// renderer stand-in draws nothing.
package app.media;

import java.util.List;

public class ImageVector extends IconPainter {
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<ImageVectorBuilder.Path> paths;

    public ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, List<ImageVectorBuilder.Path> paths) {
        super(name);
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }
}
