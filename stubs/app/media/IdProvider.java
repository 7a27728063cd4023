package app.media;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out increasing ids, one per call, from one shared counter. */
public final class IdProvider {
    private static final IdProvider INSTANCE = new IdProvider();
    private final AtomicInteger next = new AtomicInteger();

    public static IdProvider get() {
        return INSTANCE;
    }

    public int nextId() {
        return next.incrementAndGet();
    }
}
