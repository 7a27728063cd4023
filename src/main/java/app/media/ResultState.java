package app.media;

/**
 * The outcome of an operation: success or failure.
 */
public interface ResultState extends LoadState {
}
