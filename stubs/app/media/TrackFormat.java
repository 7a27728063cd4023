package app.media;

/** Player engine stand-in: the format of a track (-1 where unknown). */
public final class TrackFormat {
    public final String sampleMimeType;
    public final int channelCount;
    public final int sampleRate;

    public TrackFormat(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
    }
}
