package app.media;

/** Compose UI stand-in: holds the canvas a layer records into. */
public final class Fa {
    public final F1 a = new F1();
}
