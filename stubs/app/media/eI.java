package app.media;

/** Compose runtime stand-in: stringResource under a shortened name. */
public final class eI {
    private eI() {
    }

    public static String x(int id, ComposerImpl composer) {
        return StringResolverCompose.stringResource(id, composer);
    }

    public static String y(int id, Object[] args, ComposerImpl composer) {
        return StringResolverCompose.resolveFormatted(id, args, composer);
    }
}
