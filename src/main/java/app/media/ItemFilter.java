package app.media;

/**
 * The test a suspended first-match wait applies to each item.
 */
public interface ItemFilter {
}
