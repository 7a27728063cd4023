package app.media;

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
