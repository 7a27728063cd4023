package app.media;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface sa {
    void cancel();
}
