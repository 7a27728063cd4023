package app.media;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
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

    /**
     * A coroutine that a composition starts on the main thread for its key, cancelled when the key
     * changes or it leaves the composition.
     */
    static final class Effect implements ComposerImpl.Forgettable {
        final Object key;
        final TaskScope scope = TaskScope.of(new ParentJob(null).plus(Dispatchers.getMain()));

        Effect(Object key) {
            this.key = key;
        }

        @Override
        public void forgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** LaunchedEffect(key): runs block in a coroutine of the composition, again when key changes. */
    public static void launchedEffect(Object key, Marker5 composer, Function2 block) {
        ComposerImpl c = (ComposerImpl) composer;
        Object current = c.rememberedValue();
        if (!(current instanceof Effect) || !Objects.equals(((Effect) current).key, key)) {
            Effect effect = new Effect(key);
            c.updateRememberedValue(effect);
            PlayerUiKt.launchCoroutine(effect.scope, null, block, 3);
        }
    }

    public static void rememberEffect1(Object key, Marker5 composer, BinaryOperation block) {
        launchedEffect(key, composer, block instanceof Function2 ? (Function2) block : (Function2) (scope, cont) -> block.invoke(scope, cont));
    }

    /** Moves focus to the requester once, after the content that carries it is composed. */
    public static void requestFocusIfNeeded(androidx.compose.ui.focus.FocusRequester requester, boolean unused, Object key, Marker5 composer, int changed, int defaults) {
        launchedEffect(requester, composer, (scope, cont) -> {
            try {
                requester.requestFocus();
            } catch (IllegalStateException notShown) {
                // The requester's node is not on screen: focus stays where it is.
            }
            return kotlin.Unit.INSTANCE;
        });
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
