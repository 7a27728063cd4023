package app.media;

/** Player engine stand-in part: the seek map of a stream that cannot seek. */
public final class f7 extends s00 {
    public final long durationUs;

    public f7(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
