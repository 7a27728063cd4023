/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Timed metadata: its entries and when they are due (microseconds from the stream start). */
public final class CueGroup {
    public final long presentationTimeUs;
    public final MetadataEntry[] entries;

    public CueGroup(long presentationTimeUs, MetadataEntry[] entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }
}
