package app.media;

import java.util.List;

/**
 * A linear gradient brush over its colour stops, from start to end (offsets packed as in Offset).
 */
public final class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
