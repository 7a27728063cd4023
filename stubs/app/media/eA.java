package app.media;

/** Compose runtime stand-in and string helpers that R8 merged under one shortened name. */
public final class eA {
    private eA() {
    }

    /** Ends the open group, starts the next one with key and gives its first remembered value. */
    public static Object t(Object composerArg, boolean node, int key) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** weight(fraction) of a row or column child. */
    public static ModifierBase L(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }

    /** then */
    public static KJ k(AbstractModifier modifier, KJ other) {
        return modifier.then(other);
    }

    public static String z(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
