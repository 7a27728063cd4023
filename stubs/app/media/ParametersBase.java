/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/** Track selection preferences shared by all renderers: the preferred text language and disabled track types. */
public class ParametersBase {
    public final String preferredTextLanguage;
    public final Set<Integer> disabledTrackTypes;

    public ParametersBase(ParametersBuilder builder) {
        this.preferredTextLanguage = builder.preferredTextLanguage;
        this.disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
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
        return Objects.equals(preferredTextLanguage, other.preferredTextLanguage) && disabledTrackTypes.equals(other.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(preferredTextLanguage, disabledTrackTypes);
    }
}
