package app.media;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer's empty-slot marker under the name some screens give its type (EmptyMarker
 * implements it), with the display font family and vertical gradients over colour stops.
 */
public interface Base64Codec {
    /** The font family of large titles. */
    NamedFontFamily displayFont = FontFamilies.sansSerif;

    /**
     * Brush.verticalGradient(stops): top to bottom over (offset, colour) stops, offsets 0..1 of the
     * height.
     */
    static GradientBrush toColorStops(ObjectPair[] stops) {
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
