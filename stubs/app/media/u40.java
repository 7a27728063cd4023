package app.media;

import java.util.concurrent.atomic.AtomicReference;

/** A state flow's value cell: read it, or swap its stored form (null kept as gA.j) only when unchanged. */
public final class u40 {
    private final AtomicReference<Object> state;

    public u40(Object initial) {
        state = new AtomicReference<>(initial == null ? gA.j : initial);
    }

    public Object getValue() {
        Object v = state.get();
        return v == gA.j ? null : v;
    }

    public boolean j(Object expect, Object update) {
        return state.compareAndSet(expect, update == null ? gA.j : update);
    }
}
