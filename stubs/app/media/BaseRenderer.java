package app.media;

/**
 * Player engine stand-in part: the base of a renderer. It reads samples from the stream it is
 * given (-4 a buffer, -5 a format, -3 nothing) into its format holder and a buffer.
 */
public abstract class BaseRenderer {
    /** A stream of samples. */
    public interface SampleStream {
        int readData(CompositeHolder formatHolder, DecoderInputBuffer buffer, int flags);
    }

    public final int trackType;
    public final CompositeHolder formatHolder = new CompositeHolder(null, null);
    public long lastResetPositionUs;
    private SampleStream stream;

    protected BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public abstract String getName();

    public abstract int supportsFormat(MediaFormat format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract void onReset();

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void onStreamChanged(MediaFormat[] formats, long offsetUs, long startPositionUs, MediaPeriodId mediaPeriodId);

    /** Starts reading a new stream of these formats. */
    public final void replaceStream(MediaFormat[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        this.stream = stream;
        onStreamChanged(formats, offsetUs, startPositionUs, mediaPeriodId);
    }

    /** A seek: reading starts again from this position. */
    public final void resetPosition(long positionUs) {
        lastResetPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    public final int readSource(CompositeHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        return stream == null ? -3 : stream.readData(formatHolder, buffer, flags);
    }
}
