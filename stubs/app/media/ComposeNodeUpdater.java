package app.media;

import android.content.Context;

/** Compose runtime stand-in: Updater.set, LocalContext and mutableStateOf under another name. */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static void set(Object value, Object composer, ComposeSetter setter) {
        ((ComposerImpl) composer).apply(value, setter);
    }

    /**
     * Ignores policy, unlike Compose's mutableStateOf, which uses it to decide whether a written
     * value counts as a change.
     */
    public static <T> ObservableValue<T> createState(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    public static Context getLocalContext(Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        return (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }
}
