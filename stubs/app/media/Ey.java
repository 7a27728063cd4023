package app.media;

import java.util.ArrayList;

/** Compose runtime stand-in: the vector icon builder under its shortened name; b() gives the icon. */
public final class Ey {
    private final String name;
    private final ArrayList<Object> paths = new ArrayList<>();

    public Ey(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath: the path's commands with their fill and stroke, kept as data. */
    public static Ey a(Ey builder, Object pathData, Object fill, Object stroke, float strokeWidth, int cap, int join, int defaults) {
        builder.paths.add(pathData);
        return builder;
    }

    public Fy b() {
        return new Fy(name, paths);
    }
}
