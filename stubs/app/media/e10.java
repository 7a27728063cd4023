package app.media;

/** Semaphore internals: the number of permits slots in one segment of its waiting queue. */
public final class e10 {
    public static final int a = 16;

    private e10() {
    }
}
