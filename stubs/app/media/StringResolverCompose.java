package app.media;

/** Compose runtime stand-in: stringResource, from the context in the composition locals. */
public final class StringResolverCompose {
    private StringResolverCompose() {
    }

    public static String stringResource(int id, Object composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getString(id);
    }

    public static String string(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String resolveString(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    /** An offset: x and y as float bits in one long. */
    public static long offset(float x, float y) {
        return TextUnitFactory.size(x, y);
    }

    public static String stringResourceFormatted(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    public static String resolveFormatted(int id, Object[] args, Object composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getString(id, args);
    }
}
