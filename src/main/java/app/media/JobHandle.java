package app.media;

import kotlinx.coroutines.AbstractCoroutine;

/** Reads a coroutine's handle on its parent job (R8's reader of that field), from the real coroutine. */
final class JobHandle {
    static final JobHandle handles = new JobHandle();

    Object get(AbstractCoroutine<?> coroutine) {
        return coroutine.getParentHandle$kotlinx_coroutines_core();
    }
}
