package app.media;

/** Compose runtime stand-in: the key hash writer, and a string helper, under a shortened name. */
public final class j4 {
    private j4() {
    }

    public static void B(int hash, Object composerArg, int value, ComposeSetter setter) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        CompositeKeys.update(hash, composer, value, setter);
    }

    public static String v(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
