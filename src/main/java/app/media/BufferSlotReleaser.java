/*
 * Releasable that frees one slot of a RingBuffer, clearing it under the buffer's lock only while
 * that slot still holds this releaser.
 */
package app.media;

import app.media.gA;

public final class BufferSlotReleaser implements Releasable
{
    public final RingBuffer flow;
    public final long index;
    public final Object value;
    public final EventCallback callback;
    
    public BufferSlotReleaser(final RingBuffer flow, final long index, final Object value, final EventCallback callback) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.callback = callback;
    }
    
    @Override
    public final void release() {
        final RingBuffer q = this.flow;
        synchronized (q) {
            // Indexes below headIndex() make release a no-op.
            if (this.index < q.headIndex()) {
                return;
            }
            final Object[] buffer = q.buffer;
            gA.R((Object)buffer);
            final long r = this.index;
            // The mask assumes a power-of-two buffer length: with length 8, index 13 maps to slot
            // 13 & 7 = 5, and if that slot now holds another object it is left untouched.
            if (buffer[(int)r & buffer.length - 1] != this) {
                return;
            }
            PlayerUiKt.setSlot(buffer, r, PlayerUiKt.EMPTY);
            q.cleanup();
        }
    }
}
