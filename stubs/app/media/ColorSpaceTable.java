package app.media;

/** Compose runtime stand-in: the colour spaces by id; this stand-in knows sRGB and the unspecified space. */
public final class ColorSpaceTable {
    public static final ColorSpaceInfo SRGB = new ColorSpaceInfo("sRGB IEC61966-2.1", 0);
    public static final ColorSpaceInfo UNSPECIFIED = new ColorSpaceInfo("None", 16);
    public static final ColorSpaceInfo[] BY_ID = new ColorSpaceInfo[64];
    /** The sRGB primaries, x and y of red, green and blue. */
    public static final float[] primaries = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    static {
        for (int i = 0; i < BY_ID.length; i++) {
            BY_ID[i] = SRGB;
        }
        BY_ID[UNSPECIFIED.id] = UNSPECIFIED;
    }

    private ColorSpaceTable() {
    }
}
