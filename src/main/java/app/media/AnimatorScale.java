package app.media;

/**
 * A flow with a current value.
 */
public interface AnimatorScale {
    Object getValue();
}
