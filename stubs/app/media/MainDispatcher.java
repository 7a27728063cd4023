package app.media;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main-looper coroutine dispatcher under the app's name: hands on to kotlinx's Dispatchers.Main. */
public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher(false);
    public static final MainDispatcher instance = INSTANCE;

    /** Runs at once when already on the main thread. */
    public final MainDispatcher immediate;
    private final boolean isImmediate;

    private MainDispatcher(boolean isImmediate) {
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new MainDispatcher(true);
    }

    private CoroutineDispatcher delegate() {
        return isImmediate ? Dispatchers.getMain().getImmediate() : Dispatchers.getMain();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate().dispatch(context, block);
    }
}
