package app.media;

/** Compose runtime stand-in: writes the node's key hash, remembering it in the node's group. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int hash, ComposerImpl composer, int value, ComposeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void updateKeyHash(int hash, ComposerImpl composer, int value, ComposeSetter setter) {
        update(hash, composer, value, setter);
    }
}
