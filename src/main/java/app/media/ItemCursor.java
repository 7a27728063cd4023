package app.media;

/**
 * The position a suspended first-match wait keeps in its frame.
 */
public interface ItemCursor {
}
