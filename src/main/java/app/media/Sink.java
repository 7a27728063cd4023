package app.media;

import okio.Buffer;
import okio.Timeout;

/** Where bytes are written: byteCount bytes taken from source. */
public interface Sink {
    Timeout timeout();

    void write(long byteCount, Buffer source) throws java.io.IOException;
}
