package app.media;

/**
 * The collector a suspended first-match wait keeps in its frame.
 */
public interface ItemCollector {
}
