// Compose stand-in: the builder of a vector icon: paths with their fill and stroke, then build.
package app.media;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    /** One path of an icon: its commands, fill and stroke. */
    public static final class Path {
        public final List nodes;
        public final Object fill;
        public final Object stroke;

        Path(List nodes, Object fill, Object stroke) {
            this.nodes = nodes;
            this.fill = fill;
            this.stroke = stroke;
        }
    }

    private final String name;
    private final float width;
    private final float height;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList<Path> paths = new ArrayList<>();

    /**
     * Tint, blend mode and autoMirror are ignored here, while the real builder keeps them.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, Object fill, Object stroke, float fillAlpha, int strokeLineWidth, int pathFillType, int defaults) {
        builder.paths.add(new Path(new ArrayList(nodes), fill, stroke));
    }

    public ImageVector build() {
        // This can run again and shares the path list, while the real builder throws on reuse.
        return new ImageVector(name, width, height, viewportWidth, viewportHeight, paths);
    }
}
