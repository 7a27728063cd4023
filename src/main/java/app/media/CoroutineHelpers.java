package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The kotlinx builders, called with the default-argument mask that decompiled callers pass. */
public final class CoroutineHelpers {
    /** Marks a state flow that was given no initial value. */
    public static final Object noValue = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private CoroutineHelpers() {
    }

    /** launch(scope, context, block); bit 1 of mask means no context was given. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
