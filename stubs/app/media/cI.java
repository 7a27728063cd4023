package app.media;

/** Player engine stand-in part: a codec's name and whether it can run without an output surface. */
public final class cI {
    public final String a;
    public final boolean h;

    public cI(String name, boolean detachedSurfaceSupported) {
        this.a = name;
        this.h = detachedSurfaceSupported;
    }
}
