package app.media;

/** Compose runtime stand-in: a colour space, by id (0 sRGB, 16 unspecified) and name. */
public final class ColorSpaceInfo {
    public final String name;
    public final int id;

    public ColorSpaceInfo(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
