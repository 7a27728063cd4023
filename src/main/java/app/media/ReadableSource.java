/*
 * Closeable byte source that exposes a Timeout and a read taking a byte count and a sink Buffer
 * and returning a long.
 */
package app.media;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    Timeout timeout();

    long read(long byteCount, Buffer sink);
}
