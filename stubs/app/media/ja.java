package app.media;

import android.graphics.Typeface;

/** androidx.core stand-in: tells a font request's callback of the typeface it got. */
public final class ja implements Runnable {
    private final iT callback;
    private final Typeface typeface;

    public ja(iT callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
