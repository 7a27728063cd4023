package app.media;

/** Compose runtime stand-in: the scope a saver saves in. */
public interface Scope {
}
