package app.media;

import android.graphics.Typeface;

/** androidx.core stand-in: tells a font callback of the typeface it got. */
public final class N1 implements Runnable {
    private final gA callback;
    private final Typeface typeface;

    public N1(gA callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
