package app.media;

/** Player stand-in: a decoder that takes its output buffers back for reuse. */
public interface BufferDecoder {
    void releaseBuffer(OffsetMeasurable buffer);
}
