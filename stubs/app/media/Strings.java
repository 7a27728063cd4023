package app.media;

import kotlin.text.StringsKt;

/** String resources of the composition and Kotlin's trim and isBlank, under one name. */
public final class Strings {
    private Strings() {
    }

    public static String get(int id, Object composer) {
        return StringResolverCompose.stringResource(id, composer);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
