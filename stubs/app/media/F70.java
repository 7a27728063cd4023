// Compose stand-in: the Text composable (b) and ProvideTextStyle (a) under their shortened names.
package app.media;

public final class F70 {
    private F70() {
    }

    public static void b(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Marker5 composer, int changed, int changed1, int defaults) {
        TextComposable.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The content composed with a text style; the stand-in draws no text styles, so it composes the content. */
    public static void a(Object style, Object content, jf composer, int changed) {
        ContentLambda.callN(content, composer, changed & 14);
    }
}
