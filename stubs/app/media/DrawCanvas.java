package app.media;

import android.graphics.Canvas;

/** Compose UI stand-in: the drawing canvas, holding the platform canvas it draws on. */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
