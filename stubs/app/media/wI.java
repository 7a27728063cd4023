package app.media;

/** Compose runtime stand-in: node setter, mutableStateOf and rememberUpdatedState under shortened names. */
public final class wI {
    private wI() {
    }

    public static void E(Object value, Object composerArg, ComposeSetter setter) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.apply(value, setter);
    }

    public static <T> ObservableValue<T> q(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    /** rememberUpdatedState: one remembered state that takes the newest value on each composition. */
    @SuppressWarnings("unchecked")
    public static <T> ObservableValue<T> y(T value, Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object state = composer.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new ObservableValue<>(value);
            composer.updateRememberedValue(state);
        }
        ObservableValue<T> updated = (ObservableValue<T>) state;
        updated.setValue(value);
        return updated;
    }
}
