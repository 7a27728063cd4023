package app.media;

/** toString and hashCode steps, and packed renderer capabilities. */
public final class Formatting {
    private Formatting() {
    }

    public static StringBuilder startBuilder(String head, int value, String tail) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(value);
        builder.append(tail);
        return builder;
    }

    public static String append(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String value, char end) {
        return append(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One step of a data-class hash: adds the text's hash, then multiplies. */
    public static int mixHash(int hash, int multiplier, String text) {
        return StringUtils.hashStep(hash, multiplier, text);
    }

    /** Renderer capabilities: format, adaptive, tunneling and hardware-acceleration support bits. */
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }

    /** Ends the current group and reads the first remembered value of the next one. */
    public static Object nextRememberedValue(Marker5 composer, boolean endsNode, int key) {
        ComposerImpl c = (ComposerImpl) composer;
        c.end(endsNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    public static ModifierBase fillMaxWidth(float fraction) {
        return androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, fraction);
    }

    public static ModifierBase thenModifier(UiModifier modifier, UiModifier next) {
        return modifier.then(next);
    }
}
