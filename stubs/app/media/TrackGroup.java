package app.media;

/** Player engine stand-in part: a group of tracks of one kind (audio, text) that carry the same content. */
public final class TrackGroup {
    public final String id;
    public final int type;
    public final int length;

    public TrackGroup(String id, int type, int length) {
        this.id = id;
        this.type = type;
        this.length = length;
    }
}
