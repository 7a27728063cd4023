package app.media;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Helpers that many classes share: contexts, comparison, JSON setup, stored-value encoding. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The context for app strings: the one in the chosen language once it is set up. */
    private static Context strings() {
        Context context = LocaleHelper.appContext;
        return context != null ? context : ContextHolder.appContext;
    }

    public static String getString(int id, Object... args) {
        return args.length == 0 ? strings().getString(id) : strings().getString(id, args);
    }

    public static String text(int id) {
        return strings().getString(id);
    }

    /** The plural form for count, formatted with count, or with args when there are any. */
    public static String plural(Object[] args, int id, int count) {
        Object[] formatArgs = args.length > 0 ? args : new Object[]{count};
        return strings().getResources().getQuantityString(id, count, formatArgs);
    }

    public static int getFlags(int flags) {
        return JobFactory.updateFlags(flags);
    }

    public static int compareNullable(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Checks that the block is a function of the given arity before it is called as one. */
    public static Object checkFunctionArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** Suspends until the coroutine is cancelled. */
    public static Object awaitForever(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** A JSON format set up by the given builder block. */
    public static Json createContainer(Function1 configure) {
        return JsonKt.Json(Json.Default, configure);
    }

    /** The form in which a secret is stored in preferences. */
    public static String encodeValue(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /** The stored form read back; null when it is missing or not in the stored form. */
    public static String decodeValue(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
