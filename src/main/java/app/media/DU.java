package app.media;

/**
 * A call that a {@link ResponseCallback} hears about.
 */
public interface DU {
    void cancel();
}
