package app.media;

import android.graphics.Canvas;

/** Compose UI stand-in: the platform canvas behind a draw canvas. */
public final class CanvasConverter {
    private CanvasConverter() {
    }

    public static Canvas asAndroidCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
