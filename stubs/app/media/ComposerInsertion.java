package app.media;

/** Compose runtime stand-in: the key hash writer under another name; and a spacer followed by a string resource. */
public final class ComposerInsertion {
    private ComposerInsertion() {
    }

    public static void apply(int hash, Object composerArg, int value, ComposeSetter setter) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        CompositeKeys.update(hash, composer, value, setter);
    }

    /** Emits a spacer of height dp, then gives the string resource id. */
    public static String stringResource(UiModifier modifier, float dp, Object composer, int id, Object composer2) {
        Surface2.Box(androidx.compose.foundation.layout.a.h(modifier, dp), composer, 0);
        return StringResolverCompose.stringResource(id, composer2);
    }
}
