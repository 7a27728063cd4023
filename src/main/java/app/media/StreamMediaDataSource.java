/*
 * Adapts a SeekableInputStream to MediaDataSource. readAt keeps the stream offset in position and
 * seeks only when a request starts elsewhere, and getSize reports -1. After a failed or ended
 * read, position is -1, so the next request at any offset seeks afresh.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableInputStream stream;
    public long position;

    public StreamMediaDataSource(SeekableInputStream stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            long current = this.position;
            if (current != position) {
                // A forward jump to or past the bytes available() reports counts as end of data:
                // at 100 with 50 available, a request at 150 returns -1, while earlier offsets
                // trigger a seek.
                if (current >= 0 && position >= stream.input.available() + current) {
                    return -1;
                }
                stream.seek(position);
                this.position = position;
            }
            int available = stream.input.available();
            // When some bytes are available, the read is trimmed to that count; with none
            // reported, the requested size is kept.
            if (available > 0 && size > available) {
                size = available;
            }
            int read = stream.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
            // a failed read is reported as end of data below
        }
        this.position = -1;
        return -1;
    }
}
