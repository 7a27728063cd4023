package app.media;

import android.content.Context;

/** Compose runtime stand-in: Updater.set, LocalContext and mutableStateOf under another name. */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static void set(Object value, Marker5 composer, ComposeSetter setter) {
        ((ComposerImpl) composer).apply(value, setter);
    }

    public static <T> ObservableValue<T> createState(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    public static Context getLocalContext(ComposerImpl composer) {
        return (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }
}
