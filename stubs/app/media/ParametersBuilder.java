/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import java.util.HashSet;
import java.util.Set;

public final class ParametersBuilder {
    public String preferredAudioLanguage;
    public String preferredTextLanguage;
    public Set<Integer> disabledTrackTypes = new HashSet<>();
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness = true;
    public boolean allowVideoMixedDecoderSupportAdaptiveness;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean tunnelingEnabled;
    public SparseArray rendererOverrides = new SparseArray();
    public SparseBooleanArray rendererDisabled = new SparseBooleanArray();
    public java.util.Map<TrackGroup, java.util.List<Integer>> overrides = new java.util.HashMap<>();

    public ParametersBuilder() {}

    public ParametersBuilder(ParametersBase parameters) {
        this.preferredAudioLanguage = parameters.preferredAudioLanguage;
        this.preferredTextLanguage = parameters.preferredTextLanguage;
        this.disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        this.overrides = new java.util.HashMap<>(parameters.overrides);
        if (parameters instanceof TrackSelectionParameters) {
            TrackSelectionParameters p = (TrackSelectionParameters) parameters;
            allowVideoMixedMimeTypeAdaptiveness = p.allowVideoMixedMimeTypeAdaptiveness;
            allowVideoNonSeamlessAdaptiveness = p.allowVideoNonSeamlessAdaptiveness;
            allowVideoMixedDecoderSupportAdaptiveness = p.allowVideoMixedDecoderSupportAdaptiveness;
            allowAudioMixedMimeTypeAdaptiveness = p.allowAudioMixedMimeTypeAdaptiveness;
            allowAudioMixedSampleRateAdaptiveness = p.allowAudioMixedSampleRateAdaptiveness;
            allowAudioMixedChannelCountAdaptiveness = p.allowAudioMixedChannelCountAdaptiveness;
            tunnelingEnabled = p.tunnelingEnabled;
            // SparseArray.clone copies only the array, so the per-renderer entries stay shared
            // with the source, unlike ExoPlayer's builder, which copies each renderer's overrides.
            rendererOverrides = p.rendererOverrides.clone();
            rendererDisabled = p.rendererDisabled.clone();
        }
    }

    public ParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    public ParametersBuilder setPreferredAudioLanguage(String language) {
        // Stored as given, whereas ExoPlayer's builder normalizes the language code first.
        this.preferredAudioLanguage = language;
        return this;
    }

    public ParametersBuilder setPreferredTextLanguage(String language) {
        this.preferredTextLanguage = language;
        return this;
    }

    public TrackSelectionParameters build() {
        return new TrackSelectionParameters(this);
    }
}
