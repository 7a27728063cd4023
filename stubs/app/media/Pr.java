package app.media;

/** Compose text stand-in: the font family resolver a text layout is keyed by; it resolves nothing here. */
public interface Pr {
}
