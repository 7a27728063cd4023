/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Track selection preferences shared by all renderers: the preferred audio and text languages and disabled track types. */
public class ParametersBase {
    public final String preferredAudioLanguage;
    public final String preferredTextLanguage;
    public final Set<Integer> disabledTrackTypes;
    /** The tracks chosen by hand: a track group to the indices of its tracks to play. */
    public final Map<TrackGroup, List<Integer>> overrides;

    public ParametersBase(ParametersBuilder builder) {
        this.preferredAudioLanguage = builder.preferredAudioLanguage;
        this.preferredTextLanguage = builder.preferredTextLanguage;
        this.disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
        this.overrides = new HashMap<>(builder.overrides);
    }

    public ParametersBuilder buildUpon() {
        return new ParametersBuilder(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParametersBase)) {
            return false;
        }
        ParametersBase other = (ParametersBase) obj;
        return Objects.equals(preferredAudioLanguage, other.preferredAudioLanguage) && Objects.equals(preferredTextLanguage, other.preferredTextLanguage) && disabledTrackTypes.equals(other.disabledTrackTypes) && overrides.equals(other.overrides);
    }

    @Override
    public int hashCode() {
        return Objects.hash(preferredAudioLanguage, preferredTextLanguage, disabledTrackTypes, overrides);
    }
}
