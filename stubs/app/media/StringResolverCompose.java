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

    /**
     * The nested scroll parent of a node: modifier nodes here belong to no layout tree (modifiers
     * are kept as data), so a node has none.
     */
    public static ScrollParams parentOf(BaseNode node) {
        return null;
    }

    /** The nearest ancestor node of the same kind: none, for the same reason. */
    public static BaseNode findParent(BaseNode node) {
        return null;
    }

    public static String stringResourceFormatted(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    public static String resolveFormatted(int id, Object[] args, Object composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getString(id, args);
    }
}
