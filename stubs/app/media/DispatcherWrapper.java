package app.media;

/** Holds a coroutine dispatcher. */
public final class DispatcherWrapper {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherWrapper(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
