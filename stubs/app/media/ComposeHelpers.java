package app.media;

/** Compose runtime stand-in: Updater.set, storing a value on the node being built, and mutableStateOf. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static <T> ObservableValue<T> mutableStateOf(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    public static void set(Object value, Object composerArg, ComposeSetter setter) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.apply(value, setter);
    }
}
