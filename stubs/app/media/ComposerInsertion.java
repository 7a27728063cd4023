package app.media;

/** Compose runtime stand-in: the key hash writer under another name; and a spacer followed by a string resource. */
public final class ComposerInsertion {
    private ComposerInsertion() {
    }

    public static void apply(int hash, ComposerImpl composer, int value, ComposeSetter setter) {
        CompositeKeys.update(hash, composer, value, setter);
    }

    /** Emits a spacer of height dp, then gives the string resource id. */
    public static String stringResource(UiModifier modifier, float dp, Marker5 composer, int id, Marker5 composer2) {
        Surface2.Box(androidx.compose.foundation.layout.a.h(modifier, dp), composer, 0);
        return StringResolverCompose.stringResource(id, composer2);
    }
}
