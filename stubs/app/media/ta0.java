package app.media;

/** androidx.core stand-in: TypefaceCompat's implementation below SDK 24 (see IH). */
public final class ta0 extends IH {
}
