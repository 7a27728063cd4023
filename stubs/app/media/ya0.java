package app.media;

/** androidx.core stand-in: TypefaceCompat's implementation for SDK 29 and up (see IH). */
public final class ya0 extends IH {
}
