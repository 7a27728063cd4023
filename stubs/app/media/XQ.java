package app.media;

/** Compose UI stand-in: a measured child ready to place (the Placeable; nothing is measured here). */
public class XQ {
    public int width;
    public int height;
}
