package app.media;

/** Compose runtime stand-in: arrangements under their shortened names, kept as data. */
public final class h5 {
    public static final h5 a = new h5("center");
    public static final h5 b = new h5("start");

    public final String name;

    public h5(String name) {
        this.name = name;
    }
}
