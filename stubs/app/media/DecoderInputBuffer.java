package app.media;

import java.nio.ByteBuffer;

/** Player engine stand-in part: a buffer of one sample read from a stream, its time and flags (4: end of stream). */
public final class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data = ByteBuffer.allocate(0);
    public long timeUs;
    public long subsampleOffsetUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        data.clear();
        flags = 0;
        timeUs = 0;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room for length more bytes, keeping those written. */
    public void ensureSpaceForWrite(int length) {
        if (data.remaining() < length) {
            ByteBuffer bigger = ByteBuffer.allocate(data.position() + length);
            data.flip();
            bigger.put(data);
            data = bigger;
        }
    }

    /** Readies the bytes written to be read. */
    public void flip() {
        data.flip();
    }
}
