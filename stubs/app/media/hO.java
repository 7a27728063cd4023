package app.media;

/** Coroutine part: the handle of a timeout that is never run (dispose does nothing). */
public final class hO implements jO {
    public final long delayMillis;

    public hO(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void dispose() {
    }
}
