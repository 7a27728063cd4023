package app.media;

/**
 * A saveable state holder (SaveableStateHolder) and a set-flag view of a state
 * (SnapshotStateAdapter) under one interface, as R8 merged them: each implementation gives its own
 * members.
 */
public interface StateHolder {
    default void unregisterValue(Object key) {
        throw new UnsupportedOperationException();
    }

    default void Content(Object key, ContentLambda content, UiComposer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    default boolean isSet() {
        throw new UnsupportedOperationException();
    }
}
