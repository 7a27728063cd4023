package app.media;

/** Compose runtime stand-in: stringResource under another name. */
public final class UiStrings {
    private UiStrings() {
    }

    public static String stringResource(int id, Marker5 composer) {
        return StringResolverCompose.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Marker5 composer) {
        return StringResolverCompose.resolveFormatted(id, args, composer);
    }
}
