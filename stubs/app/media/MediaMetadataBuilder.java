package app.media;

/** Player engine stand-in part: builds media metadata (the title is all the entries here set). */
public final class MediaMetadataBuilder {
    public CharSequence title;

    public MediaMetadataBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }
}
