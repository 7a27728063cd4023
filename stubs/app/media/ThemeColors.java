package app.media;

/** Compose runtime stand-in: a theme's colour pair (a colour and its faded form), kept as data. */
public final class ThemeColors {
    public final long color;
    public final long faded;

    public ThemeColors(long color, long faded) {
        this.color = color;
        this.faded = faded;
    }
}
