package app.media;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.concurrent.CancellationException;

/** Coroutine scopes on the real kotlinx dispatchers, and a few shared helpers. */
public final class DispatcherPool {
    /** A playlist id waiting for the login screen to open its licence screen. */
    public static String pendingPlaylistId;

    private DispatcherPool() {
    }

    /** A scope over the context, with a job of its own when the context has none. */
    public static TaskScope createScope(CoroutineContext context) {
        return TaskScope.of(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /** A scope on the main thread whose children fail independently. */
    public static TaskScope createMainScope() {
        return TaskScope.of(new ParentJob(null).plus(Dispatchers.getMain()));
    }

    /** A scope for blocking work whose children fail independently. */
    public static TaskScope newScope() {
        return TaskScope.of(new ParentJob(null).plus(Dispatchers.getIO()));
    }

    /** The scope for work that outlives any screen: no job, blocking-work threads. */
    public static TaskScope background() {
        return TaskScope.of(Dispatchers.getIO());
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static <T> KSerializer<java.util.List<T>> createSerializer(KSerializer<T> element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    public static double asDouble(long value) {
        return (double) value;
    }

    /** The operation that takes the current group out of the slots (see FixedSampleStep). */
    public static void dispatch(SlotEditor slots, RememberTracker tracker) {
        slots.removeCurrentGroup(tracker);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Layout constraints (see ConstraintsUtil). */
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsUtil.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints with widths from minWidth and heights from minHeight; each bit of mask (1, 2, 4, 8) leaves its bound at the default (0 or unbounded). */
    public static long createConstraints(int minWidth, int minHeight, int mask) {
        return ConstraintsUtil.pack((mask & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE, (mask & 4) != 0 ? 0 : minHeight, Integer.MAX_VALUE);
    }

    /** Takes a platform view holder out of its host's views handler and both pairings with its layout node. */
    public static void remove(AndroidViewHolder holder, LayoutNodeRef layoutNode) {
        if (holder.getParent() instanceof AndroidViewsHandler) {
            AndroidViewsHandler handler = (AndroidViewsHandler) holder.getParent();
            handler.removeView(holder);
            handler.getHolderToLayoutNode().remove(holder);
            handler.getLayoutNodeToHolder().remove(layoutNode);
            holder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
