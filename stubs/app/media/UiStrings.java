package app.media;

/** Compose runtime stand-in: stringResource under another name. */
public final class UiStrings {
    private UiStrings() {
    }

    public static String stringResource(int id, Object composer) {
        return StringResolverCompose.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return StringResolverCompose.resolveFormatted(id, args, composer);
    }
}
