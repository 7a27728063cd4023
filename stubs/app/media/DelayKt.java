package app.media;

/**
 * Compose runtime stand-in: modifier materializing under another name; the app's texts in the
 * chosen language; the shared HTTP client (set once at start); and kotlinx's awaitCancellation.
 */
public final class DelayKt {
    /** The shared HTTP client; null until the application sets it. */
    public static HttpClient client;

    private DelayKt() {
    }

    public static ModifierBase materializeModifier(Object composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Object awaitCancellation(kotlin.coroutines.Continuation<?> continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }

    public static String getString(int id, Object... args) {
        return LocaleHelper.appContext.getString(id, args);
    }

    /** The plural text for count; args format it when there are any. */
    public static String getQuantityString(Object[] args, int id, int count) {
        android.content.res.Resources res = LocaleHelper.appContext.getResources();
        return args.length == 0 ? res.getQuantityString(id, count) : res.getQuantityString(id, count, args);
    }

    public static ModifierBase materialize(Object composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
