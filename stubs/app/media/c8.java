// Compose stand-in: vertical gradient brushes from colour stops (pairs of offset and colour)
// under their shortened names; I runs top to bottom, L likewise for the bottom fade.
package app.media;

import java.util.ArrayList;

public final class c8 {
    private c8() {
    }

    public static GradientBrush I(sP[] stops) {
        return vertical(stops);
    }

    public static GradientBrush L(sP[] stops) {
        return vertical(stops);
    }

    private static GradientBrush vertical(sP[] stops) {
        ArrayList colors = new ArrayList();
        ArrayList offsets = new ArrayList();
        for (sP stop : stops) {
            offsets.add(stop.c);
            colors.add(stop.d);
        }
        return new GradientBrush(colors, offsets, 0L, 0x7F8000007F800000L);
    }
}
