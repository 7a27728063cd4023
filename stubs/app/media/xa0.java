package app.media;

/** androidx.core stand-in: TypefaceCompat's implementation for SDK 28 (see IH). */
public final class xa0 extends IH {
}
