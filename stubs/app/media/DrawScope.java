package app.media;

/** Compose UI stand-in: the scope a draw block runs in; its context gives the canvas. */
public interface DrawScope {
    Context getDrawContext();

    /** Draws a rectangle of a colour at an offset and size (each two floats packed in a long). */
    void drawRect(long color, long topLeft, long size, float alpha, StyleBase style, Object colorFilter, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StyleBase style);

    void drawPath(OutlinePath path, long color, StyleBase style);

    interface Context {
        DrawCanvas getCanvas();
    }
}
