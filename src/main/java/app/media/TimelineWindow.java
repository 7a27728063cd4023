/*
 * Mutable description of one window in a media timeline: its media item, manifest, time offsets,
 * seek and dynamic flags, live configuration, default position, duration and period range. set
 * overwrites every field in one call. It also resets uid to the shared placeholder, tag to null,
 * both period indices to 0 and isPlaceholder to false. A static placeholder media item fills
 * mediaItem until a real one is supplied. equals and hashCode cover the same fields, all except
 * tag.
 */
package app.media;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    public long defaultPositionUs;
    public long durationUs;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public LiveConfiguration liveConfiguration;
    public P2pPlayerUtils manifest;
    public Object tag;
    public long windowStartTimeMs;
    public long presentationStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    /**
     * hashCode dereferences uid and mediaItem, so both start from non-null placeholders.
     */
    public Object uid = PLACEHOLDER_UID;
    public MediaItem mediaItem = PLACEHOLDER_MEDIA_ITEM;
    public int firstPeriodIndex = 0;
    public int lastPeriodIndex = 0;
    public long positionInFirstPeriodUs = 0;
    /**
     * The placeholder uid is a plain Object, so it is equal only to itself.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public static final MediaItem PLACEHOLDER_MEDIA_ITEM;

    static {
        ClipConfigBuilder clipConfigBuilder = new ClipConfigBuilder();
        ImmutableMap.of();
        ImmutableList.of();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableList emptyImmutableList = ImmutableList.of();
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        Sentinel sentinel = Sentinel.instance;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is a non-null constant, so the placeholder always gets a LocalConfig built
        // around the empty Uri with empty lists.
        LocalConfig localConfig = uri != null ? new LocalConfig(uri, null, null, emptyList, emptyImmutableList, -9223372036854775807L) : null;
        // The placeholder item's id is the string "androidx.media3.common.Timeline", and it is
        // built from default clip and live configurations and the default properties.
        PLACEHOLDER_MEDIA_ITEM = new MediaItem("androidx.media3.common.Timeline", new ClipConfig(clipConfigBuilder), localConfig, new LiveConfiguration(liveConfigBuilder), MediaItemProperties.DEFAULT_PROPERTIES, sentinel);
        Fields.fieldKeys(1, 2, 3, 4, 5);
        Fields.fieldKeys(6, 7, 8, 9, 10);
        Fields.field(11);
        Fields.field(12);
        Fields.field(13);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check compares classes exactly; since the class is final, this works the same as an
        // instanceof check.
        if (obj == null || TimelineWindow.class != obj.getClass()) {
            return false;
        }
        TimelineWindow timelineWindow = (TimelineWindow) obj;
        return Objects.equals(this.uid, timelineWindow.uid) && Objects.equals(this.mediaItem, timelineWindow.mediaItem) && Objects.equals(this.manifest, timelineWindow.manifest) && Objects.equals(this.liveConfiguration, timelineWindow.liveConfiguration) && this.presentationStartTimeMs == timelineWindow.presentationStartTimeMs && this.windowStartTimeMs == timelineWindow.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == timelineWindow.elapsedRealtimeEpochOffsetMs && this.isSeekable == timelineWindow.isSeekable && this.isDynamic == timelineWindow.isDynamic && this.isPlaceholder == timelineWindow.isPlaceholder && this.defaultPositionUs == timelineWindow.defaultPositionUs && this.durationUs == timelineWindow.durationUs && this.firstPeriodIndex == timelineWindow.firstPeriodIndex && this.lastPeriodIndex == timelineWindow.lastPeriodIndex && this.positionInFirstPeriodUs == timelineWindow.positionInFirstPeriodUs;
    }

    public final boolean hasLiveConfiguration() {
        return this.liveConfiguration != null;
    }

    public final void set(MediaItem mediaItem, P2pPlayerUtils manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, long positionInFirstPeriodUs) {
        this.uid = PLACEHOLDER_UID;
        // A null mediaItem falls back to the placeholder item, which keeps the field non-null for
        // hashCode.
        this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
        if (mediaItem != null) {
            LocalConfig localConfig = mediaItem.localConfig;
        }
        this.tag = null;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        // set always resets the period range to 0..0, so any other range must be assigned after
        // calling set.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }

    public final int hashCode() {
        // Uses a hash seeded at 7 with multiplier 31; the 217 is 7*31, added before uid's hash.
        int hashCode = (this.mediaItem.hashCode() + ((this.uid.hashCode() + 217) * 31)) * 31;
        P2pPlayerUtils manifest = this.manifest;
        int i = (hashCode + (manifest == null ? 0 : manifest.hashCode())) * 31;
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        int hashCode2 = i + (liveConfiguration != null ? liveConfiguration.hashCode() : 0);
        long j = this.presentationStartTimeMs;
        // Each long is folded to an int as its high 32 bits XOR its low 32 bits, the same as
        // Long.hashCode; for example, 0x1_00000002 folds to 1^2 = 3.
        int i2 = (hashCode2 * 31) + ((int) (j ^ (j >>> 32)));
        long j2 = this.windowStartTimeMs;
        int i3 = (i2 * 31) + ((int) (j2 ^ (j2 >>> 32)));
        long j3 = this.elapsedRealtimeEpochOffsetMs;
        // Each boolean adds 1 when true and 0 when false.
        int i4 = (((i3 * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isSeekable ? 1 : 0);
        int i5 = i4 * 31;
        int i6 = 1;
        if (!this.isDynamic) {
            i6 = 0;
        }
        int i7 = (i5 + i6) * 31;
        int i8 = 1;
        if (!this.isPlaceholder) {
            i8 = 0;
        }
        int i9 = (i7 + i8) * 31;
        long j4 = this.defaultPositionUs;
        int i10 = (i9 + ((int) (j4 ^ (j4 >>> 32)))) * 31;
        long j5 = this.durationUs;
        int i11 = (((((i10 + ((int) (j5 ^ (j5 >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex);
        long j6 = this.positionInFirstPeriodUs;
        // This is the same long fold, with the operands of the XOR written in the other order.
        return (i11 * 31) + ((int) ((j6 >>> 32) ^ j6));
    }
}
