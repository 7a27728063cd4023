/*
 * Snapshot of player state whose fields are final, except four volatile position fields that can
 * change in place. Each copyWith method builds a new instance that changes only the fields it
 * names and carries the rest over. copyWithPositionUpdate and copyWithNewPosition also stamp the
 * current elapsed-realtime clock. While isPlaying holds, getCurrentPositionUs extrapolates the
 * stored position by elapsed time and playback speed, so the position advances between updates
 * without a new copy.
 */
package app.media;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackState {
    /**
     * Period id used by the initial state for both the playing and the loading period.
     */
    public static final MediaPeriodId UNSET_PERIOD_ID = new MediaPeriodId(new Object());
    public final MediaTimeline timeline;
    public final MediaPeriodId periodId;
    /**
     * createInitial sets this to Long.MIN_VALUE + 1.
     */
    public final long requestedPositionUs;
    public final long contentPositionUs;
    public final int playbackState;
    public final PlaybackException playerError;
    public final boolean isLoading;
    public final TrackGroupSet trackGroups;
    public final TrackSelectionResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final int repeatMode;
    public final PlaybackParams playbackParameters;
    /**
     * The four volatile position fields can be written after construction and are read across
     * threads; positionUs and positionUpdateTimeMs are read as a pair below.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;
    public final boolean shuffleModeEnabled;

    public PlaybackState(MediaTimeline timeline, MediaPeriodId periodId, long requestedPositionUs, long contentPositionUs, int playbackState, PlaybackException playerError, boolean isLoading, TrackGroupSet trackGroups, TrackSelectionResult trackSelectorResult, List staticMetadata, MediaPeriodId loadingPeriodId, boolean playWhenReady, int playbackSuppressionReason, int repeatMode, PlaybackParams playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean shuffleModeEnabled) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackState = playbackState;
        this.playerError = playerError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.repeatMode = repeatMode;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    /**
     * Initial state: empty timeline, placeholder period ids, playback state 1, no error, not
     * loading, empty tracks and metadata, default parameters, suppression reason 1, repeatMode 0
     * and all positions zero.
     */
    public static PlaybackState createInitial(TrackSelectionResult trackSelectorResult) {
        return new PlaybackState(MediaTimeline.EMPTY, UNSET_PERIOD_ID, -9223372036854775807L, 0L, 1, null, false, TrackGroupSet.EMPTY, trackSelectorResult, ImmutableList.of(), UNSET_PERIOD_ID, false, 1, 0, PlaybackParams.DEFAULT, 0L, 0L, 0L, 0L, false);
    }

    /**
     * Stores the extrapolated position as positionUs and stamps the update time with now, so the
     * next extrapolation starts from this point.
     */
    public final PlaybackState copyWithPositionUpdate() {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, getCurrentPositionUs(), SystemClock.elapsedRealtime(), this.shuffleModeEnabled);
    }

    /**
     * Changes only the loading period id; the playing periodId is kept.
     */
    public final PlaybackState copyWithPeriodId(MediaPeriodId loadingPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.shuffleModeEnabled);
    }

    /**
     * Replaces period, positions, tracks, metadata and buffered duration. The update time is reset
     * to now, so extrapolation restarts from the new position.
     */
    public final PlaybackState copyWithNewPosition(MediaPeriodId periodId, long positionUs, long requestedPositionUs, long contentPositionUs, long totalBufferedDurationUs, TrackGroupSet trackGroups, TrackSelectionResult trackSelectorResult, List staticMetadata) {
        return new PlaybackState(this.timeline, periodId, requestedPositionUs, contentPositionUs, this.playbackState, this.playerError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.shuffleModeEnabled);
    }

    /**
     * playWhenReady and repeatMode both feed isPlaying, so this copy can start or stop
     * extrapolation.
     */
    public final PlaybackState copyWithPlayWhenReady(int playbackSuppressionReason, int repeatMode, boolean playWhenReady) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.shuffleModeEnabled);
    }

    /**
     * Changes only the error; playback state and positions are left as they are.
     */
    public final PlaybackState copyWithPlaybackError(PlaybackException playerError) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.shuffleModeEnabled);
    }

    /**
     * positionUs is not refreshed here, so getCurrentPositionUs scales all time since the last
     * position update by the new speed.
     */
    public final PlaybackState copyWithPlaybackParameters(PlaybackParams playbackParameters) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.shuffleModeEnabled);
    }

    /**
     * Changes only the playback state, which isPlaying compares against 3.
     */
    public final PlaybackState copyWithPlaybackState(int playbackState) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, playbackState, this.playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.shuffleModeEnabled);
    }

    /**
     * Replaces only the timeline; period ids are kept as they are.
     */
    public final PlaybackState copyWithTimeline(MediaTimeline timeline) {
        return new PlaybackState(timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playerError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.shuffleModeEnabled);
    }

    public final long getCurrentPositionUs() {
        // When not playing, the stored position is returned without extrapolation.
        if (!isPlaying()) {
            return this.positionUs;
        }
        long updateTimeMs = this.positionUpdateTimeMs;
        long position = this.positionUs;
        // Re-read until both volatile fields come from the same update.
        while (updateTimeMs != this.positionUpdateTimeMs) {
            updateTimeMs = this.positionUpdateTimeMs;
            position = this.positionUs;
        }
        // Example: a position of 5,000 ms, 200 ms elapsed and speed 1.5 give 5,000 + 300 = 5,300
        // ms, which is then converted back to microseconds.
        long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
        return MediaUtil.msToUs(MediaUtil.usToMs(position) + (long) (elapsedMs * this.playbackParameters.speed));
    }

    public final boolean isPlaying() {
        // Playing requires playback state 3, playWhenReady set and repeatMode equal to zero.
        return this.playbackState == 3 && this.playWhenReady && this.repeatMode == 0;
    }
}
