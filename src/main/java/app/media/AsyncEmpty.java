package app.media;

/**
 * A load that failed or gave nothing.
 */
public final class AsyncEmpty extends AsyncValue {
    public static final AsyncEmpty INSTANCE = new AsyncEmpty();

    private AsyncEmpty() {
    }
}
