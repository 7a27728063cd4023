package app.media;

/** Compose runtime stand-in: one part of a paragraph's format, kept as data. */
public final class LineStyle {
}
