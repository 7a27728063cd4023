package app.media;

/**
 * Creates deferred values by kind: kind 7 is the HTTP client shared by every player. Also holds the
 * marker of a deleted slot and the capacity of a map built from a given number of entries.
 */
public final class DeferredFactory implements Action {
    public static final Object DELETED = new Object();
    public final int kind;

    public DeferredFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return new HttpClient(new HttpClientBuilder());
        }
        throw new IllegalArgumentException("kind " + kind);
    }

    /** A capacity that holds the entries without rehashing, at the 0.75 load factor. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
