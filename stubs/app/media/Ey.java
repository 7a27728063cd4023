package app.media;

import java.util.List;

/** Compose runtime stand-in: the vector icon builder (ImageVectorBuilder) under its shortened name. */
public final class Ey {
    private final ImageVectorBuilder builder;

    public Ey(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        builder = new ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    /** addPath */
    public static Ey a(Ey ey, List<?> nodes, Object fill, Object stroke, float strokeWidth, int cap, int join, int defaults) {
        ImageVectorBuilder.addPath(ey.builder, nodes, fill, stroke, strokeWidth, cap, join, defaults);
        return ey;
    }

    /** build */
    public Fy b() {
        return new Fy(builder.build());
    }
}
