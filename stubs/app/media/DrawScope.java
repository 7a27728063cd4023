package app.media;

/** Compose UI stand-in: the scope a draw block runs in; its context gives the canvas. */
public interface DrawScope {
    Context getDrawContext();

    interface Context {
        DrawCanvas getCanvas();
    }
}
