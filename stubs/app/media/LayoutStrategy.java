package app.media;

/** Compose foundation stand-in: gives the items of each grid line. */
public interface LayoutStrategy {
    LineEntry getLine(int lineIndex);
}
