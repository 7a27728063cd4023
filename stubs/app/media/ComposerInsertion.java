package app.media;

/** Compose runtime stand-in: the key hash writer under another name. */
public final class ComposerInsertion {
    private ComposerInsertion() {
    }

    public static void apply(int hash, ComposerImpl composer, int value, ComposeSetter setter) {
        CompositeKeys.update(hash, composer, value, setter);
    }
}
