package app.media;

/**
 * Something a screen shows as the source of its data.
 */
public interface JsonSource {
}
