package app.media;

import android.graphics.Typeface;

/** androidx.core stand-in: a font fetch's result (TypefaceResult): the typeface, or b, why there is none (0 when there is one). */
public final class ds {
    public final Typeface a;
    public final int b;

    public ds(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
