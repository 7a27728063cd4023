package app.media;

/**
 * A load that gave a value.
 */
public final class AsyncSuccess extends AsyncValue {
    public final Object value;

    public AsyncSuccess(Object value) {
        this.value = value;
    }
}
