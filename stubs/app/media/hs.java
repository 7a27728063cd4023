package app.media;

/** androidx.core stand-in: a font family given as font files in the app's resources (FontFamilyFilesResourceEntry). */
public final class hs implements gs {
    /** One font file: its resource id, weight and slant. */
    public static final class Font {
        public final int resourceId;
        public final int weight;
        public final boolean italic;

        public Font(int resourceId, int weight, boolean italic) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
        }
    }

    public final Font[] a;

    public hs(Font[] a) {
        this.a = a;
    }
}
