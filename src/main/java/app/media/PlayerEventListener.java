/*
 * Relays player events to a PlayerActivity by reading and writing its fields directly, turning
 * errors, state changes and track updates into actions on that activity. An error becomes a short
 * label for handlePlaybackError, except code 1002, which re-seeks and re-prepares the current
 * item. State changes detect stalls through lastState, stallStartTime and lastTrackTime, and state
 * 3 clears the timeout, hides the error view, settles a pending live format fallback and saves
 * progress. A track-selection change sets trackPrefsPending, and the next non-empty tracks update
 * clears it and stores the chosen labels in AppSettings. Most callbacks have empty bodies.
 */
package app.media;

import android.os.SystemClock;
import android.view.View;

import app.tela.player.player.PlayerActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements PlayerListener {
    /**
     * The listener keeps no state of its own; every flag and timestamp it uses lives on this
     * activity.
     */
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Callbacks with empty bodies, like this one, ignore their event; only the error, is-playing,
     * track-selection, tracks, first-frame, position-discontinuity and playback-state callbacks
     * change the activity.
     */
    @Override
    public final void onVideoSizeChanged(int i, int i2) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        PlayerActivity playerActivity = this.activity;
        // With no entry loaded, the error is ignored entirely.
        if (playerActivity.currentEntry != null) {
            String str;
            // Code 1002 skips the naming below and goes to the recovery block after it; every
            // other code ends in handlePlaybackError.
            if (playbackException.errorCode != 1002) {
                String str2;
                // Maps the code to its constant name; an unmatched code of one million or more is
                // labelled "custom error code" and any other unmatched code "invalid error code",
                // so 1500000 gives the first and 999 the second.
                switch (playbackException.errorCode) {
                    case -110:
                        str2 = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                        break;
                    case -109:
                        str2 = "ERROR_CODE_END_OF_PLAYLIST";
                        break;
                    case -108:
                        str2 = "ERROR_CODE_SETUP_REQUIRED";
                        break;
                    case -107:
                        str2 = "ERROR_CODE_SKIP_LIMIT_REACHED";
                        break;
                    case -106:
                        str2 = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                        break;
                    case -105:
                        str2 = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                        break;
                    case -104:
                        str2 = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                        break;
                    case -103:
                        str2 = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                        break;
                    case -102:
                        str2 = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                        break;
                    case -100:
                        str2 = "ERROR_CODE_DISCONNECTED";
                        break;
                    case -6:
                        str2 = "ERROR_CODE_NOT_SUPPORTED";
                        break;
                    case -4:
                        str2 = "ERROR_CODE_PERMISSION_DENIED";
                        break;
                    case -3:
                        str2 = "ERROR_CODE_BAD_VALUE";
                        break;
                    case -2:
                        str2 = "ERROR_CODE_INVALID_STATE";
                        break;
                    case 1000:
                        str2 = "ERROR_CODE_UNSPECIFIED";
                        break;
                    case 1001:
                        str2 = "ERROR_CODE_REMOTE_ERROR";
                        break;
                    case 1002:
                        str2 = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                        break;
                    case 1003:
                        str2 = "ERROR_CODE_TIMEOUT";
                        break;
                    case 1004:
                        str2 = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                        break;
                    case 2000:
                        str2 = "ERROR_CODE_IO_UNSPECIFIED";
                        break;
                    case 2001:
                        str2 = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                        break;
                    case 2002:
                        str2 = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                        break;
                    case 2003:
                        str2 = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                        break;
                    case 2004:
                        str2 = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                        break;
                    case 2005:
                        str2 = "ERROR_CODE_IO_FILE_NOT_FOUND";
                        break;
                    case 2006:
                        str2 = "ERROR_CODE_IO_NO_PERMISSION";
                        break;
                    case 2007:
                        str2 = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                        break;
                    case 2008:
                        str2 = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                        break;
                    case 3001:
                        str2 = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                        break;
                    case 3002:
                        str2 = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                        break;
                    case 3003:
                        str2 = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                        break;
                    case 3004:
                        str2 = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                        break;
                    case 4001:
                        str2 = "ERROR_CODE_DECODER_INIT_FAILED";
                        break;
                    case 4002:
                        str2 = "ERROR_CODE_DECODER_QUERY_FAILED";
                        break;
                    case 4003:
                        str2 = "ERROR_CODE_DECODING_FAILED";
                        break;
                    case 4004:
                        str2 = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                        break;
                    case 4005:
                        str2 = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                        break;
                    case 4006:
                        str2 = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                        break;
                    case 5001:
                        str2 = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                        break;
                    case 5002:
                        str2 = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                        break;
                    case 5003:
                        str2 = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                        break;
                    case 5004:
                        str2 = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                        break;
                    case 6000:
                        str2 = "ERROR_CODE_DRM_UNSPECIFIED";
                        break;
                    case 6001:
                        str2 = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                        break;
                    case 6002:
                        str2 = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                        break;
                    case 6003:
                        str2 = "ERROR_CODE_DRM_CONTENT_ERROR";
                        break;
                    case 6004:
                        str2 = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                        break;
                    case 6005:
                        str2 = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                        break;
                    case 6006:
                        str2 = "ERROR_CODE_DRM_SYSTEM_ERROR";
                        break;
                    case 6007:
                        str2 = "ERROR_CODE_DRM_DEVICE_REVOKED";
                        break;
                    case 6008:
                        str2 = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                        break;
                    case 7000:
                        str2 = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                        break;
                    case 7001:
                        str2 = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                        break;
                    default:
                        str2 = playbackException.errorCode >= 1000000 ? "custom error code" : "invalid error code";
                        break;
                }
                // Prefer an HTTP status found in the cause chain, else the short error code name
                Throwable cause = playbackException;
                // Walks getCause() from the exception itself, and the first HttpError found wins,
                // so an exception wrapping an HttpError with responseCode 404 yields "HTTP 404"
                // whatever its own code is.
                while (true) {
                    if (cause == null) {
                        // Reached only when no HttpError is in the chain: the code name is passed
                        // to removePrefix with "ERROR_CODE_" and the result to truncate with 40.
                        str = StringUtils.truncate(40, StringUtils.removePrefix(str2, "ERROR_CODE_"));
                        break;
                    } else if (cause instanceof HttpError) {
                        str = "HTTP " + ((HttpError) cause).responseCode;
                        break;
                    } else {
                        cause = cause.getCause();
                    }
                }
                // The return keeps the 1002 recovery steps below from also running.
                playerActivity.handlePlaybackError(str);
                return;
            }
            // Fell behind the live window: seek to the default position and prepare again
            PlayerWrapper player = playerActivity.player;
            // Without a player there is nothing to recover, and handlePlaybackError is not called
            // either.
            if (player == null) {
                return;
            }
            // Seeks within the current item index before prepare(), so recovery restarts the same
            // item rather than moving to another.
            player.seekTo(player.currentMediaItemIndex(), -9223372036854775807L, false);
            player.prepare();
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // Only a change to playing counts; onRenderedFirstFrame also calls markPlaybackStarted, so
        // one start can reach it twice.
        if (z) {
            PlayerActivity.markPlaybackStarted(this.activity);
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParams playbackParams) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Defers saving: the labels are read in onTracksChanged, once the new selection shows up
        // in the track groups.
        this.activity.trackPrefsPending = true;
    }

    public final void onPlayerStateChanged(PlayerState playerState) {
    }

    @Override
    public final void onTracksChanged(PlayerTracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        PlayerActivity playerActivity = this.activity;
        // An empty group list leaves the flag set so a later update can still save.
        if (playerActivity.trackPrefsPending && !tracks.groups.isEmpty()) {
            // Cleared before saving, so one parameters change leads to at most one save.
            playerActivity.trackPrefsPending = false;
            AppSettings settings = AppSettings.INSTANCE;
            // Stores the labels findTrackLabel returns for types 1 and 3 as the saved track
            // preferences.
            settings.setTrackPreferences(PlayerActivity.findTrackLabel(playerActivity, tracks, 1), PlayerActivity.findTrackLabel(playerActivity, tracks, 3));
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        // A rendered first frame also marks playback as started, alongside onIsPlayingChanged.
        PlayerActivity.markPlaybackStarted(this.activity);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onCuesChanged(List list) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onDeviceVolumeChangedWithFlag(int i, boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChangedWithReason(int i, boolean z) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onPositionDiscontinuity(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        // Only reason 1 records a time; onPlaybackStateChanged treats a buffering change within
        // 3000 ms of it as no stall.
        if (i == 1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.activity.lastTrackTime = elapsedRealtime;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // The previous state is kept in i2 before lastState is overwritten, so state 2 can tell
        // whether it came straight from state 3.
        int i2 = this.activity.lastState;
        this.activity.lastState = i;
        if (i == 2) {
            // Only a 3 to 2 change counts, and only once playbackReady is set and no reconnect is
            // running.
            if (this.activity.playbackReady && !this.activity.reconnecting && i2 == 3) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Keeps the first such moment; state 3 resets it to 0.
                if (this.activity.stallStartTime == 0) {
                    this.activity.stallStartTime = elapsedRealtime;
                }
                // Example: a discontinuity at 10000 ms and this change at 12000 ms differ by 2000,
                // so no stall is counted; at 14000 ms the difference of 4000 counts one.
                if (elapsedRealtime - this.activity.lastTrackTime > 3000) {
                    Object unused = RequestLogQueue.scrubber;
                    PlayerActivity playerActivity = this.activity;
                    PlaybackStats playbackStats = playerActivity.watchRecord;
                    // A stall is counted only while the watch record exists, is active and is not
                    // finished.
                    if (playbackStats != null && !playbackStats.finished && playbackStats.active) {
                        playbackStats.stalls++;
                    }
                }
            }
        } else if (i == 3) {
            // Entering state 3 cancels any pending timeoutTask on the main handler and resets
            // stall tracking.
            this.activity.mainHandler.removeCallbacks(this.activity.timeoutTask);
            this.activity.stallStartTime = 0;
            // Set once and then kept, since it changes only while it is still 0.
            if (this.activity.lastResumeTime == 0) {
                this.activity.lastResumeTime = SystemClock.elapsedRealtime();
            }
            View view = this.activity.errorText;
            if (view != null) {
                // 8 is View.GONE, which hides the error text on every entry to state 3.
                view.setVisibility(8);
                WatchEntryHolder watchEntryHolder = this.activity.currentEntry;
                // A live entry awaiting a fallback takes its format from its URL: a URL containing
                // ".m3u8" gives "m3u8", any other gives "ts".
                if (watchEntryHolder != null && watchEntryHolder.isLive() && this.activity.requestedFallback) {
                    String str2 = watchEntryHolder.url;
                    if (str2 != null) {
                        String str3 = "m3u8";
                        if (!StringNumbers.contains(str2, ".m3u8", false)) {
                            str3 = "ts";
                        }
                        AppSettings settings = AppSettings.INSTANCE;
                        // The setting is written only when it differs from the stored format.
                        if (!Intrinsics.areEqual(settings.getLiveFormat(), str3)) {
                            settings.setLiveFormat(str3);
                        }
                        // The entry is replaced with the withFormat result and the flag cleared,
                        // so the fallback is settled once per request.
                        this.activity.currentEntry = watchEntryHolder.withFormat(str3);
                        this.activity.requestedFallback = false;
                    }
                }
                // Progress is saved only on the first state 3 while progressDirty is false; later
                // entries skip it until something clears the flag.
                if (!this.activity.progressDirty) {
                    this.activity.progressDirty = true;
                    this.activity.saveProgress();
                    return;
                }
                return;
            }
            // Reached only when errorText is null: the Kotlin intrinsic throws, so the state-3
            // work above is skipped.
            Intrinsics.throwUninitializedPropertyAccessException("errorText");
            throw null;
        } else if (i == 4) {
            // State 4 hands off to the activity's end-of-playback handling.
            this.activity.onPlaybackEnded();
        }
    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int i) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(PlaybackSuppression suppression) {
    }

    @Override
    public final void onVideoSizeChangedSize(VideoDimensions videoDimensions) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }
}
