// Compose stand-in: a vertical gradient brush over evenly spaced colours, under its shortened name.
package app.media;

import java.util.List;

public final class rU {
    public final GradientBrush brush;

    public rU(List colors) {
        this.brush = new GradientBrush(colors, null, 0L, 0x7F8000007F800000L);
    }
}
