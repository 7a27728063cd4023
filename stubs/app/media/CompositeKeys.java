package app.media;

/** Compose runtime stand-in: writes the node's key hash, remembering it in the node's group. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int hash, Object composerArg, int value, ComposeSetter setter) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void updateKeyHash(int hash, Object composerArg, int value, ComposeSetter setter) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        update(hash, composer, value, setter);
    }
}
