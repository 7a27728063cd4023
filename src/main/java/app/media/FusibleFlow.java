package app.media;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A flow that can take a buffer and a context of its own.
 */
public interface FusibleFlow {
    DataFlow fuse(CoroutineContext2 context, int capacity, BufferOverflow onBufferOverflow);
}
