package app.media;

/** Compose runtime stand-in: font weights under another name. */
public final class FontWeights {
    public static final FontWeight MEDIUM = FontWeight.medium;
    public static final FontWeight BOLD = FontWeight.bold;

    private FontWeights() {
    }
}
