/*
 * Track-selection settings built from a ParametersBuilder: the constructor copies seven flags and
 * two per-renderer sparse arrays from the builder, on top of what ParametersBase takes. equals
 * compares the base fields, the seven flags, then the renderer-disabled keys and the
 * renderer-override maps. hashCode mixes the base hash with the seven flags only. The static block
 * builds one default instance and calls Fields.field and Fields.fieldKeys with the ids 1000
 * through 1018.
 */
package app.media;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TrackSelectionParameters extends ParametersBase {
    public static final int FIELD_OFFSET;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowVideoMixedDecoderSupportAdaptiveness;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean tunnelingEnabled;
    /**
     * For each renderer index, a map from TrackGroupKey to an override value; equals compares
     * these maps entry by entry.
     */
    public final SparseArray rendererOverrides;
    /**
     * Keyed by renderer index; equals compares only which keys are present, not the stored
     * booleans.
     */
    public final SparseBooleanArray rendererDisabled;

    static {
        FIELD_OFFSET = 0;
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        // Runs the constructor once with a default builder during class initialisation; the
        // instance is not kept.
        new TrackSelectionParameters(parametersBuilder);
        Fields.field(1000);
        Fields.field(1001);
        Fields.field(1002);
        Fields.field(1003);
        Fields.fieldKeys(1004, 1005, 1006, 1007, 1008);
        Fields.fieldKeys(1009, 1010, 1011, 1012, 1013);
        Fields.fieldKeys(1014, 1015, 1016, 1017, 1018);
    }

    public TrackSelectionParameters(ParametersBuilder parametersBuilder) {
        super(parametersBuilder);
        this.allowVideoMixedMimeTypeAdaptiveness = parametersBuilder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = parametersBuilder.allowVideoNonSeamlessAdaptiveness;
        this.allowVideoMixedDecoderSupportAdaptiveness = parametersBuilder.allowVideoMixedDecoderSupportAdaptiveness;
        this.allowAudioMixedMimeTypeAdaptiveness = parametersBuilder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowAudioMixedSampleRateAdaptiveness = parametersBuilder.allowAudioMixedSampleRateAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = parametersBuilder.allowAudioMixedChannelCountAdaptiveness;
        this.tunnelingEnabled = parametersBuilder.tunnelingEnabled;
        // Both sparse arrays are the builder's own objects, assigned by reference rather than
        // copied.
        this.rendererOverrides = parametersBuilder.rendererOverrides;
        this.rendererDisabled = parametersBuilder.rendererDisabled;
    }

    @Override // app.media.ParametersBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a plain ParametersBase or any other type never equals this.
        if (obj == null || TrackSelectionParameters.class != obj.getClass()) {
            return false;
        }
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj;
        // Base fields are compared first, then the seven flags; the first mismatch returns false.
        if (!super.equals(trackSelectionParameters) || this.allowVideoMixedMimeTypeAdaptiveness != trackSelectionParameters.allowVideoMixedMimeTypeAdaptiveness || this.allowVideoNonSeamlessAdaptiveness != trackSelectionParameters.allowVideoNonSeamlessAdaptiveness || this.allowVideoMixedDecoderSupportAdaptiveness != trackSelectionParameters.allowVideoMixedDecoderSupportAdaptiveness || this.allowAudioMixedMimeTypeAdaptiveness != trackSelectionParameters.allowAudioMixedMimeTypeAdaptiveness || this.allowAudioMixedSampleRateAdaptiveness != trackSelectionParameters.allowAudioMixedSampleRateAdaptiveness || this.allowAudioMixedChannelCountAdaptiveness != trackSelectionParameters.allowAudioMixedChannelCountAdaptiveness || this.tunnelingEnabled != trackSelectionParameters.tunnelingEnabled) {
            return false;
        }
        SparseBooleanArray sparseBooleanArray = this.rendererDisabled;
        int size = sparseBooleanArray.size();
        SparseBooleanArray sparseBooleanArray2 = trackSelectionParameters.rendererDisabled;
        // Sizes must match before the key scan, so with equal sizes, finding every key of this
        // array in the other means both hold the same key set; keys {0, 2} against {0, 3} have
        // equal sizes but key 2 is missing, so the result is false.
        if (sparseBooleanArray2.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray sparseArray = this.rendererOverrides;
        int size2 = sparseArray.size();
        SparseArray sparseArray2 = trackSelectionParameters.rendererOverrides;
        if (sparseArray2.size() != size2) {
            return false;
        }
        for (int i2 = 0; i2 < size2; i2++) {
            // Both arrays must hold the same renderer indices; for each one, the two maps must
            // have equal sizes and every key of this map must be present in the other.
            int keyIndex = sparseArray2.indexOfKey(sparseArray.keyAt(i2));
            if (keyIndex < 0) {
                return false;
            }
            Map map = (Map) sparseArray.valueAt(i2);
            Map map2 = (Map) sparseArray2.valueAt(keyIndex);
            int size3 = map.size();
            if (map2.size() != size3) {
                return false;
            }
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                TrackGroupKey trackGroupKey = (TrackGroupKey) entry.getKey();
                if (!map2.containsKey(trackGroupKey)) {
                    return false;
                }
                int sdkInt = Fields.sdkInt;
                // Objects.equals treats two nulls as equal, so a key mapped to null on both sides
                // matches.
                if (!Objects.equals(entry.getValue(), map2.get(trackGroupKey))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // app.media.ParametersBase
    public final int hashCode() {
        // Uses the same inputs as equals except the two sparse arrays, so objects that differ only
        // there share a hash while equal objects always hash alike. 961 is 31 squared and 28629151
        // is 31 to the fifth; with every flag false the result is (base hash + 31) times 31 to the
        // 15th, wrapped in int arithmetic.
        return ((((((((super.hashCode() + 31) * 31 + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 961 + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 961 + (this.allowVideoMixedDecoderSupportAdaptiveness ? 1 : 0)) * 28629151
                + (this.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedSampleRateAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 961 + (this.tunnelingEnabled ? 1 : 0)) * 31;
    }
}
