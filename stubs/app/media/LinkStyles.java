package app.media;

/** Compose text stand-in: the styles of a text link (plain, focused, hovered, pressed), kept as data. */
public final class LinkStyles {
}
