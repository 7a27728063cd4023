package app.media;

/**
 * Player engine stand-in part: the format of a stream as the renderers see it (its MIME type,
 * encryption kind and subsample time offset), with the rank codecs are sorted by.
 */
public final class MediaFormat {
    public final String sampleMimeType;
    public final int cryptoType;
    public final long subsampleOffsetUs;
    public final int rank;

    public MediaFormat(String sampleMimeType, int cryptoType, long subsampleOffsetUs, int rank) {
        this.sampleMimeType = sampleMimeType;
        this.cryptoType = cryptoType;
        this.subsampleOffsetUs = subsampleOffsetUs;
        this.rank = rank;
    }
}
