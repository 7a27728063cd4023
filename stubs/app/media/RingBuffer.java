package app.media;

/**
 * Shared flow internals: the ring buffer of replayed values and waiting emitters. Indices grow
 * without end; a slot is index & (length - 1). cleanup drops emptied emitters from the tail.
 */
public class RingBuffer {
    public Object[] buffer;
    public long replayIndex;
    public long minCollectorIndex;
    public int bufferSize;
    public int queueSize;

    /** The index of the oldest value still held. */
    public long headIndex() {
        return Math.min(minCollectorIndex, replayIndex);
    }

    public void cleanup() {
        if (buffer == null) {
            return;
        }
        while (queueSize > 0) {
            long last = headIndex() + bufferSize + queueSize - 1;
            int slot = (int) last & (buffer.length - 1);
            if (buffer[slot] != PlayerUiKt.EMPTY) {
                return;
            }
            buffer[slot] = null;
            queueSize--;
        }
    }
}
