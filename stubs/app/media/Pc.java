package app.media;

/** Compose semantics stand-in: the value range of a progress bar (0 to 0: indeterminate), kept as data. */
public final class Pc {
    @Override
    public String toString() {
        return "0.0..0.0";
    }
}
