package app.media;

import java.util.List;

/** Compose runtime stand-in: a vector icon, its name and path data kept as data (nothing is drawn). */
public final class Fy {
    public final String name;
    public final List<Object> paths;

    public Fy(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}
