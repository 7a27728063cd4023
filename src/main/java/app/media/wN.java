package app.media;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A scope over a context, the shared lock, and the composer's internal-error report. */
public final class wN {
    /** The lock that guards the shared global state. */
    public static final Object t = new Object();

    private wN() {
    }

    public static CoroutineScope e(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Removes the writer's current group: each of its remembered values is forgotten. */
    public static void i0(C20 writer, Cf manager) {
        for (Object value : writer.slots) {
            manager.forgetting(value);
        }
        writer.slots.clear();
    }

    /** Drops the invalidations located in the groups from start to end. */
    public static void n(java.util.List<Integer> invalidations, int start, int end) {
        invalidations.removeIf(location -> location >= start && location < end);
    }

    public static void x(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
