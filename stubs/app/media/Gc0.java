package app.media;

/** Compose runtime stand-in: path data from SVG path text, kept as the text (nothing is drawn). */
public final class Gc0 {
    private Gc0() {
    }

    public static String a(String pathData) {
        return pathData;
    }
}
