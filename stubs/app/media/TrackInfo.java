package app.media;

/** Player control view stand-in part: one track of a group as a settings row shows it. */
public final class TrackInfo {
    public final Group group;
    public final int trackIndex;
    public final String trackName;

    public TrackInfo(Group group, int trackIndex, String trackName) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }

    /** A track group as the player has it now: which of its tracks are selected. */
    public static final class Group {
        public final TrackGroup mediaTrackGroup;
        public final boolean[] trackSelected;

        public Group(TrackGroup mediaTrackGroup, boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.trackSelected = trackSelected;
        }
    }
}
