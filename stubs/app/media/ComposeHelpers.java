package app.media;

/** Compose runtime stand-in: Updater.set, storing a value on the node being built. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void set(Object value, ComposerImpl composer, ComposeSetter setter) {
        composer.apply(value, setter);
    }
}
