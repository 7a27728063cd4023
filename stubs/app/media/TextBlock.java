package app.media;

/** Compose text stand-in: the scope of a text's link ranges; it lays out and draws nothing. */
public final class TextBlock {
}
