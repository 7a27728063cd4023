package app.media;

/** Compose runtime stand-in: the platform's default font family. */
public final class DefaultFontFamily {
}
