package app.media;

/**
 * A marker that a sink hands back from tryEmit to tell the caller what became of the value.
 */
public final class Sentinel2 {
    public final String name;

    public Sentinel2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
