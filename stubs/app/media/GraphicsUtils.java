package app.media;

/** Compose runtime stand-in: colour connectors and packed sizes. */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    public static ColorConnector createConnector(ColorSpaceInfo source, ColorSpaceInfo target) {
        return new ColorConnector(source, target);
    }

    /** Width in the high 32 bits, height in the low 32 bits. */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
