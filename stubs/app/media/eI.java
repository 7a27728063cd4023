package app.media;

/** Compose runtime stand-in: stringResource under a shortened name. */
public final class eI {
    private eI() {
    }

    public static String x(int id, Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        return StringResolverCompose.stringResource(id, composer);
    }

    public static String y(int id, Object[] args, Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        return StringResolverCompose.resolveFormatted(id, args, composer);
    }

    /** The larger of two times. */
    public static long b(long a, long b) {
        return Math.max(a, b);
    }
}
