package app.media;

/**
 * A pending result a suspended function keeps in its continuation.
 */
public interface ResultHolder {
}
