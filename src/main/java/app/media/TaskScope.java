package app.media;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope: the real kotlinx one over a context. */
public interface TaskScope extends CoroutineScope {
    static TaskScope of(CoroutineContext context) {
        return () -> context;
    }
}
