package app.media;

/** A saveable state registry's check of whether a value can be saved. */
public interface KeyValidator {
    boolean canBeSaved(Object value);
}
