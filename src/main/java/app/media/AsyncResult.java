package app.media;

/**
 * What Effects.rememberAsync gives on one composition: the load's state then.
 */
public final class AsyncResult {
    public final AsyncValue state;

    public AsyncResult(AsyncValue state) {
        this.state = state;
    }
}
