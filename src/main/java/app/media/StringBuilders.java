package app.media;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** String, hash and small helpers that several classes share. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A text unit (sp) in dp: scaled by the font scale. */
    public static float toDp(long textUnit, DensityScope scope) {
        return Float.intBitsToFloat((int) textUnit) * scope.getFontScale();
    }

    /** A text unit (sp) in px. */
    public static float toDpFromPx(long textUnit, DensityScope scope) {
        return toDp(textUnit, scope) * scope.getDensity();
    }

    /** A dp size in px, both sides scaled by the density. */
    public static long toDpSize(long size, DensityScope scope) {
        return TextUnitFactory.size(Float.intBitsToFloat((int) (size >>> 32)) * scope.getDensity(),
                Float.intBitsToFloat((int) size) * scope.getDensity());
    }

    /** dp in sp: divided by the font scale. */
    public static long toSp(float dp, DensityScope scope) {
        return SpUnits.sp(dp / scope.getFontScale());
    }

    /** dp in whole px, rounded. */
    public static int roundToPx(float dp, DensityScope scope) {
        return Math.round(dp * scope.getDensity());
    }

    /** Whether the host view is attached to a window. */
    public static boolean isAttached(HoverView view) {
        return view != null && view.isAttachedToWindow();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinWith(String a, String separator, String b) {
        return a + separator + b;
    }

    /** One step of a data-class hash over a float: adds its bits, then multiplies. */
    public static int p(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static String t(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Only an executor service can be shut down by its dispatcher. */
    public static boolean isOwnedExecutor(Executor executor) {
        return executor instanceof ExecutorService;
    }

    /** The ordinal of an enum value stored as ordinal + 1 (0 stands for null). */
    public static int selectStrategy(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Remembers the node's key hash in its group and writes it to the node. */
    public static void updateCompositeKeyHash(int hash, Marker5 composer, int value, ComposeSetter setter) {
        CompositeKeys.update(hash, (ComposerImpl) composer, value, setter);
    }

    public static void updateKeyHash(int hash, Marker5 composer, int value, ComposeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Marker5 composer, int value, ComposeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void reconcile(int hash, Marker5 composer, int value, ComposeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateRemembered(int hash, Marker5 composer, int value, ComposeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void insertChild(int hash, Marker5 composer, int value, ComposeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void B(int hash, Marker5 composer, int value, ComposeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** A spacer of the given height, then the string resource that follows it on screen. */
    public static String buildString(UiModifier modifier, float height, Marker5 composer, int id, Marker5 sameComposer) {
        SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.a.h(modifier, height));
        return StringResolverCompose.stringResource(id, sameComposer);
    }

    public static String spaceAndGetString(UiModifier modifier, float height, Marker5 composer, int id, Marker5 sameComposer) {
        return buildString(modifier, height, composer, id, sameComposer);
    }
}
