package app.media;

/**
 * A value that is worked out on first use.
 */
public interface ValueSource {
    Object getValue();
}
