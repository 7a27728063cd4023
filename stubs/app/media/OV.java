package app.media;

/** Compose runtime stand-in: a counter, its int value c kept as data. */
public final class OV {
    public int c;
}
