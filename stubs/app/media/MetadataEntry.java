package app.media;

/**
 * Player engine stand-in part: one entry of timed metadata. An entry may wrap metadata of another
 * format (its format and bytes), and may fill fields of the media metadata.
 */
public interface MetadataEntry {
    default MediaFormat getWrappedMetadataFormat() {
        return null;
    }

    default byte[] getWrappedMetadataBytes() {
        return null;
    }

    default void populateMediaMetadata(MediaMetadataBuilder builder) {
    }
}
