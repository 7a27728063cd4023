package app.media;

/** Compose graphics stand-in: a brush that paints a shape or text; kept as data, nothing is drawn. */
public abstract class Brush {
}
