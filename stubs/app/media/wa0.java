package app.media;

/** androidx.core stand-in: TypefaceCompat's implementation for SDK 26 and 27 (see IH). */
public final class wa0 extends IH {
}
