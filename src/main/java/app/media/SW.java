package app.media;

/** Reads the exception out of a result value. */
public final class SW {
    private SW() {
    }

    /** The exception of a failed result, or null for a success. */
    public static Throwable a(Object result) {
        return result instanceof RW ? ((RW) result).a : null;
    }
}
