package app.media;

/**
 * A pending result a suspended function keeps in its frame.
 */
public interface u1 {
}
