/*
 * Sink that discards writes: write skips the given number of bytes in the source buffer, flush and
 * close do nothing, and the timeout is Timeout.NONE.
 */
package app.media;

import okio.Buffer;
import okio.Timeout;

import app.media.gA;

public final class NullSink implements Sink {
    public final void close() {
    }

    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(long j, Buffer buffer) throws java.io.IOException {
        gA.U(buffer, "source");
        buffer.skip(j);
    }
}
