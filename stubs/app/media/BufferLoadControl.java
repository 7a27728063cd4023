/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Buffer thresholds in ms; the stand-in engine starts playback as soon as the stream opens. */
public final class BufferLoadControl {
    public final BufferAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;

    public BufferLoadControl(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public static void checkAtLeast(String name, int value, int minimum, String minimumName) {
        if (value < minimum) {
            throw new IllegalArgumentException(name + " cannot be less than " + minimumName);
        }
    }
}
