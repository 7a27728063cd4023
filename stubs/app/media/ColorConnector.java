/*
 * Repacks a packed colour's channels for the target space but keeps their values, unlike Compose's
 * Connector, which converts them through both spaces' transfer functions and primaries.
 */
package app.media;

/** Compose runtime stand-in: moves a packed colour into another colour space. */
public final class ColorConnector {
    private final ColorSpaceInfo source;
    private final ColorSpaceInfo target;

    public ColorConnector(ColorSpaceInfo source, ColorSpaceInfo target) {
        this.source = source;
        this.target = target;
    }

    /** The same channels packed for the target: 8-bit ARGB for id 0, half floats and 10-bit alpha otherwise. */
    public long transform(long color) {
        if (source.id == target.id) {
            return color;
        }
        float r, g, b, a;
        if ((color & 63) == 0) {
            a = ((color >>> 56) & 255) / 255f;
            r = ((color >>> 48) & 255) / 255f;
            g = ((color >>> 40) & 255) / 255f;
            b = ((color >>> 32) & 255) / 255f;
        } else {
            r = HalfFloat.toFloat((int) ((color >>> 48) & 0xffff));
            g = HalfFloat.toFloat((int) ((color >>> 32) & 0xffff));
            b = HalfFloat.toFloat((int) ((color >>> 16) & 0xffff));
            a = ((color >>> 6) & 1023) / 1023f;
        }
        if (target.id == 0) {
            long argb = ((long) (a * 255f + 0.5f) << 24) | ((long) (r * 255f + 0.5f) << 16)
                    | ((long) (g * 255f + 0.5f) << 8) | (long) (b * 255f + 0.5f);
            return argb << 32;
        }
        return ((long) HalfFloat.toHalf(r) << 48) | ((long) HalfFloat.toHalf(g) << 32) | ((long) HalfFloat.toHalf(b) << 16)
                | ((long) (a * 1023f + 0.5f) << 6) | target.id;
    }
}
