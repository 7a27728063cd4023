package app.media;

/** Player engine stand-in part: a subtitle track's format (its MIME type). */
public final class xs {
    public final String sampleMimeType;

    public xs(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
