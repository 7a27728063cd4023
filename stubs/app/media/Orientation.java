package app.media;

/** Compose foundation stand-in: the direction a list lays its items along. */
public enum Orientation {
    Vertical,
    Horizontal
}
