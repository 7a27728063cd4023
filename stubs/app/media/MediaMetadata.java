/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();

    /** The title the stream or item gives, if any. */
    public final CharSequence title;

    public MediaMetadata() {
        this.title = null;
    }

    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = builder.title;
    }

    public MediaMetadataBuilder buildUpon() {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        builder.title = title;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaMetadata && java.util.Objects.equals(String.valueOf(title), String.valueOf(((MediaMetadata) obj).title));
    }

    @Override
    public int hashCode() {
        return String.valueOf(title).hashCode();
    }
}
