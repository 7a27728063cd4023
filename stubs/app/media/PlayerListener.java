/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.util.List;

/** Player events, called on the main thread; the stand-in engine calls those marked below. */
public interface PlayerListener {
    default void onVideoSizeChanged(int width, int height) {}

    default void onCues(CueGroup cueGroup) {}

    /** Called. */
    default void onPlayerErrorChanged(PlaybackException error) {}

    /** Called. */
    default void onPlayerError(PlaybackException error) {}

    /** Called. */
    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onPlaybackParametersChanged(PlaybackParams playbackParams) {}

    default void onAudioSessionIdChanged(int audioSessionId) {}

    default void onDeviceVolumeChanged(int volume) {}

    /** Called. */
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    /** Called. */
    default void onTracksChanged(PlayerTracks tracks) {}

    default void onShuffleModeEnabledChanged(boolean enabled) {}

    /** Called. */
    default void onRenderedFirstFrame() {}

    /** Called. */
    default void onLoadingChanged(boolean isLoading) {}

    default void onCuesChanged(List cues) {}

    default void onMediaMetadataChanged(MediaMetadata metadata) {}

    default void onDeviceVolumeChangedWithFlag(int volume, boolean muted) {}

    /** Called. */
    default void onPlayWhenReadyChangedWithReason(int reason, boolean playWhenReady) {}

    default void onVolumeChanged(float volume) {}

    /** Called. */
    default void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}

    /** Called. */
    default void onPlaybackStateChanged(int state) {}

    /** Called. */
    default void onTimelineChanged(MediaTimeline timeline, int reason) {}

    /** Called. */
    default void onMediaItemTransition(MediaItem mediaItem) {}

    default void onPlaybackSuppressionReasonChanged(PlaybackSuppression suppression) {}

    default void onVideoSizeChangedSize(VideoDimensions videoDimensions) {}

    default void onSkipSilenceEnabledChanged(boolean enabled) {}
}
