/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.util.Collections;
import java.util.List;

/** The tracks of the current item: one Group per track, with its type (1 audio, 2 video, 3 text). */
public final class PlayerTracks {
    public static final PlayerTracks EMPTY = new PlayerTracks(Collections.emptyList());

    public final List<Group> groups;

    public PlayerTracks(List<Group> groups) {
        this.groups = groups;
    }

    public static final class Group {
        public final int type;
        public final String label;
        public final String language;
        public final boolean selected;

        public Group(int type, String label, String language, boolean selected) {
            this.type = type;
            this.label = label;
            this.language = language;
            this.selected = selected;
        }
    }
}
