package app.media;

import java.util.ArrayDeque;

/** Player stand-in: output buffers free for reuse. */
public final class BufferPool {
    public final ArrayDeque<Object> availableBuffers = new ArrayDeque<>();
}
