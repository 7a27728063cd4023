package app.media;

/** Semaphore internals: one segment of the waiting queue, linked to the one before it. */
public final class f10 {
    public final long id;
    public final f10 previous;
    public final Object[] acquirers = new Object[e10.a];

    public f10(long id, f10 previous, int pointers) {
        this.id = id;
        this.previous = previous;
    }
}
