package app.media;

/**
 * A local value a suspended function keeps in its continuation.
 */
public interface LocalState {
}
