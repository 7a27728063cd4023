package app.media;

/** Player stand-in: the owner of an output buffer, with the pool it goes back to. */
public final class BufferOwner {
    public final BufferPool pool = new BufferPool();
}
