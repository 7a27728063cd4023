package app.media;

import java.util.ArrayList;
import java.util.List;

/** The display font family and vertical gradients over colour stops. */
public final class Base64Codec {
    /** The font family of large titles. */
    public static final NamedFontFamily displayFont = FontFamilies.sansSerif;

    private Base64Codec() {
    }

    /**
     * Brush.verticalGradient(stops): top to bottom over (offset, colour) stops, offsets 0..1 of the
     * height.
     */
    public static GradientBrush toColorStops(ObjectPair[] stops) {
        List<Object> colors = new ArrayList<>(stops.length);
        List<Object> offsets = new ArrayList<>(stops.length);
        for (ObjectPair stop : stops) {
            offsets.add(stop.first);
            colors.add(stop.second);
        }
        long bottom = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;
        return new GradientBrush(colors, offsets, 0L, bottom);
    }
}
