/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The tracks of the current item: one Group per track, with its type (1 audio, 2 video, 3 text). */
public final class PlayerTracks {
    public static final PlayerTracks EMPTY = new PlayerTracks(Collections.emptyList());

    public final List<Group> groups;

    public PlayerTracks(List<Group> groups) {
        this.groups = groups;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlayerTracks && groups.equals(((PlayerTracks) o).groups);
    }

    @Override
    public int hashCode() {
        return groups.hashCode();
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

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Group)) {
                return false;
            }
            Group g = (Group) o;
            return type == g.type && selected == g.selected && Objects.equals(label, g.label) && Objects.equals(language, g.language);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, label, language, selected);
        }
    }
}
