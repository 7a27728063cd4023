package app.media;

/** Player engine stand-in: builder of a track format (only what the app sets). */
public final class FormatBuilder {
    public String sampleMimeType;
    public int channelCount = -1;
    public int sampleRate = -1;
}
