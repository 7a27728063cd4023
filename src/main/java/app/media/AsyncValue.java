package app.media;

/**
 * Where a load started by Effects.rememberAsync stands: LOADING until it ends, then its result
 * (AsyncSuccess) or AsyncEmpty when it failed or gave nothing.
 */
public abstract class AsyncValue {
    public static final AsyncValue LOADING = new AsyncValue() {
    };
}
