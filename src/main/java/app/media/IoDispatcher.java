package app.media;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking I/O: kotlinx's.
 */
public final class IoDispatcher {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getIO();
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    /** Runs the block on an I/O thread. */
    public final void D(CoroutineContext context, Runnable block) {
        DEFAULT.dispatch(context, block);
    }
}
