package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/**
 * Stand-in for the coroutine library's semaphore base: a loader limited to {@code index} holders
 * at once, handing on to the real kotlinx semaphore.
 */
public abstract class LoaderBase implements Semaphore {
    public final int index;
    private final Semaphore permits;

    public LoaderBase(int index) {
        this.index = index;
        this.permits = SemaphoreKt.Semaphore(index, 0);
    }

    @Override
    public Object acquire(Continuation<? super Unit> continuation) {
        return permits.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return permits.tryAcquire();
    }

    @Override
    public void release() {
        permits.release();
    }

    @Override
    public int getAvailablePermits() {
        return permits.getAvailablePermits();
    }
}
