/*
 * Stand-in for the playback engine (a renderer and a device, which can't run here). It takes the
 * media items the app builds, opens each stream's URL through the app's own data source on a
 * loader thread, so that an unreachable or refused stream gives the app's error path, then goes
 * buffering, ready and playing with a position clock, and reports the text tracks that the item's
 * subtitle configurations carry. Listeners are called on the main thread as the real engine would.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerWrapper implements ExoPlayer {
    public final Context context;
    public final MediaSourceFactory mediaSourceFactory;
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;
    public final ArrayList mediaSourceHolders = new ArrayList();
    public final boolean useLazyPreparation = true;
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final Controller controller = new Controller();
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public PlaybackState playbackInfo = PlaybackState.createInitial(new TrackSelectionResult());
    public int pendingOperationAcks;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private TrackSelectionParameters trackSelectionParameters = new TrackSelectionParameters(new ParametersBuilder());
    private PlayerTracks currentTracks = PlayerTracks.EMPTY;
    private List loadedHolders = new ArrayList();
    private boolean prepared;
    private boolean released;
    /** Bumped by every new load, stop and release, so a stale loader result is dropped. */
    private int loadGeneration;

    public PlayerWrapper(PlayerBuilder builder) {
        this.context = builder.context;
        this.mediaSourceFactory = (MediaSourceFactory) builder.mediaSourceFactorySupplier.get();
        this.seekBackIncrementMs = builder.seekBackIncrementMs;
        this.seekForwardIncrementMs = builder.seekForwardIncrementMs;
    }

    /** Receives the playlist (message 17) as the engine's own thread would. */
    public final class InternalPlayer implements Handler.Callback {
        public final Handler handler = new Handler(Looper.getMainLooper(), this);

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 17) {
                pendingOperationAcks--;
                loadedHolders = new ArrayList(((MediaSourceListUpdate) msg.obj).holders);
                if (prepared) {
                    startLoading();
                }
                return true;
            }
            return false;
        }
    }

    /** Audio focus and noisy-output changes reach the player here. */
    public final class Controller {
        /** Applies a play-when-ready change; volume and reason are not used by the stand-in. */
        public void updatePlayback(int volume, int reason, boolean playWhenReady) {
            setPlayWhenReady(playWhenReady);
        }
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public int windowIndexOf(PlaybackState info) {
        return 0;
    }

    public int currentMediaItemIndex() {
        return windowIndexOf(playbackInfo);
    }

    public long positionUsOf(PlaybackState info) {
        return info.getCurrentPositionUs();
    }

    public long getCurrentPosition() {
        return MediaUtil.usToMs(positionUsOf(playbackInfo));
    }

    public boolean isPlaying() {
        return playbackInfo.isPlaying();
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public PlaybackException getPlayerError() {
        return playbackInfo.playerError;
    }

    public PlayerTracks getCurrentTracks() {
        return currentTracks;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaSourceHolders.isEmpty() ? null : ((HolderSnapshot) mediaSourceHolders.get(0)).mediaSource.mediaItem;
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        if (parameters.equals(trackSelectionParameters)) {
            return;
        }
        trackSelectionParameters = parameters;
        for (PlayerListener l : listeners) {
            l.onTrackSelectionParametersChanged(parameters);
        }
        publishTracks();
    }

    public void removeHolders(int count) {
        for (int i = count - 1; i >= 0; i--) {
            mediaSourceHolders.remove(i);
        }
        shuffleOrder = new ShuffleOrder(mediaSourceHolders.size());
    }

    /** The period and start position, in µs, of a window. */
    public Pair<Object, Long> resolvePeriodPosition(MediaTimeline timeline, int windowIndex, long positionMs) {
        if (timeline.isEmpty()) {
            return null;
        }
        Object uid = ((PlaylistTimeline) timeline).holder(windowIndex).uid;
        return Pair.create(uid, MediaUtil.msToUs(Math.max(positionMs, 0L)));
    }

    public PlaybackState maskTimelineAndPosition(PlaybackState info, MediaTimeline timeline, Pair<Object, Long> periodPosition) {
        PlaybackState masked = info.copyWithTimeline(timeline);
        if (periodPosition == null) {
            return masked.copyWithNewPosition(PlaybackState.UNSET_PERIOD_ID, 0L, 0L, 0L, 0L, TrackGroupSet.EMPTY, info.trackSelectorResult, info.staticMetadata);
        }
        MediaPeriodId periodId = new MediaPeriodId(periodPosition.first);
        long positionUs = periodPosition.second;
        return masked.copyWithNewPosition(periodId, positionUs, positionUs, positionUs, 0L, TrackGroupSet.EMPTY, info.trackSelectorResult, info.staticMetadata).copyWithPeriodId(periodId);
    }

    /** Sets the new state and calls the listeners for what changed. */
    public void updatePlaybackInfo(PlaybackState info, int ackCount, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrent) {
        PlaybackState old = playbackInfo;
        playbackInfo = info;
        if (old.timeline != info.timeline) {
            for (PlayerListener l : listeners) {
                l.onTimelineChanged(info.timeline, 0);
            }
        }
        if (positionDiscontinuity) {
            for (PlayerListener l : listeners) {
                l.onPositionDiscontinuity(discontinuityReason, null, null);
            }
            if (discontinuityReason == 4) {
                MediaItem item = getCurrentMediaItem();
                for (PlayerListener l : listeners) {
                    l.onMediaItemTransition(item);
                }
            }
        }
        if (old.playerError != info.playerError && info.playerError != null) {
            for (PlayerListener l : listeners) {
                l.onPlayerErrorChanged(info.playerError);
            }
            for (PlayerListener l : listeners) {
                l.onPlayerError(info.playerError);
            }
        }
        if (old.playWhenReady != info.playWhenReady) {
            for (PlayerListener l : listeners) {
                l.onPlayWhenReadyChangedWithReason(1, info.playWhenReady);
            }
        }
        if (old.playbackState != info.playbackState) {
            for (PlayerListener l : listeners) {
                l.onPlaybackStateChanged(info.playbackState);
            }
        }
        if (old.isPlaying() != info.isPlaying()) {
            for (PlayerListener l : listeners) {
                l.onIsPlayingChanged(info.isPlaying());
            }
        }
    }

    private void setState(PlaybackState next) {
        updatePlaybackInfo(next, 0, false, 0, 0L, -1, false);
    }

    public void prepare() {
        verifyApplicationThread();
        prepared = true;
        if (playbackInfo.playbackState != 1) {
            return;
        }
        boolean empty = playbackInfo.timeline.isEmpty();
        setState(playbackInfo.copyWithPlaybackError(null).copyWithPlaybackState(empty ? 4 : 2));
        if (!empty && pendingOperationAcks == 0) {
            startLoading();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        setState(playbackInfo.copyWithPositionUpdate().copyWithPlayWhenReady(1, 0, playWhenReady));
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    /** A time of -9223372036854775807 (unset) goes to the default position, the start. */
    public void seekTo(int windowIndex, long positionMs, boolean repeatMediaItem) {
        verifyApplicationThread();
        if (playbackInfo.timeline.isEmpty()) {
            return;
        }
        long positionUs = positionMs == -9223372036854775807L ? 0L : MediaUtil.msToUs(Math.max(positionMs, 0L));
        PlaybackState info = playbackInfo;
        updatePlaybackInfo(info.copyWithNewPosition(info.periodId, positionUs, positionUs, positionUs, 0L, info.trackGroups, info.trackSelectorResult, info.staticMetadata), 0, true, 1, positionUs, -1, false);
    }

    public void seekTo(long positionMs) {
        seekTo(currentMediaItemIndex(), positionMs, false);
    }

    public void stop() {
        verifyApplicationThread();
        loadGeneration++;
        prepared = false;
        setState(playbackInfo.copyWithPositionUpdate().copyWithPlaybackError(null).copyWithPlaybackState(1));
    }

    public void release() {
        stop();
        released = true;
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Opens the current item's stream and its subtitle files on a loader thread. */
    private void startLoading() {
        if (released || loadedHolders.isEmpty()) {
            return;
        }
        final int generation = ++loadGeneration;
        final MediaSourceBase source = ((MediaSourceHolder) loadedHolders.get(0)).mediaSource;
        for (PlayerListener l : listeners) {
            l.onLoadingChanged(true);
        }
        Thread loader = new Thread(() -> {
            PlaybackException error = null;
            try {
                LocalConfig local = source.mediaItem.localConfig;
                if (local == null) {
                    throw new FileNotFoundException("no uri");
                }
                source.dataSourceFactory.open(local.uri);
                for (Object subtitle : local.subtitleConfigurations) {
                    source.dataSourceFactory.open(((SubtitleConfig) subtitle).uri);
                }
            } catch (HttpError e) {
                error = new PlaybackException("Source error", e, 2004);
            } catch (FileNotFoundException e) {
                error = new PlaybackException("Source error", e, 2005);
            } catch (IOException | RuntimeException e) {
                error = new PlaybackException("Source error", e, 2001);
            }
            final PlaybackException result = error;
            mainHandler.post(() -> {
                if (generation == loadGeneration) {
                    onLoaded(source, result);
                }
            });
        }, "player-loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void onLoaded(MediaSourceBase source, PlaybackException error) {
        for (PlayerListener l : listeners) {
            l.onLoadingChanged(false);
        }
        if (error != null) {
            prepared = false;
            setState(playbackInfo.copyWithPositionUpdate().copyWithPlaybackError(error).copyWithPlaybackState(1));
            return;
        }
        publishTracks();
        setState(playbackInfo.copyWithPositionUpdate().copyWithPlaybackState(3));
        for (PlayerListener l : listeners) {
            l.onRenderedFirstFrame();
        }
    }

    /** One text track per subtitle configuration; the first one that the parameters prefer is selected. */
    private void publishTracks() {
        MediaItem item = loadedHolders.isEmpty() ? null : ((MediaSourceHolder) loadedHolders.get(0)).mediaSource.mediaItem;
        ArrayList<PlayerTracks.Group> groups = new ArrayList<>();
        if (item != null && item.localConfig != null) {
            boolean textOn = !trackSelectionParameters.disabledTrackTypes.contains(3);
            String preferred = trackSelectionParameters.preferredTextLanguage;
            boolean selectedOne = false;
            for (Object o : item.localConfig.subtitleConfigurations) {
                SubtitleConfig config = (SubtitleConfig) o;
                boolean wanted = textOn && !selectedOne && (config.language != null && config.language.equals(preferred) || (config.selectionFlags & 1) != 0);
                selectedOne |= wanted;
                groups.add(new PlayerTracks.Group(3, config.label, config.language, wanted));
            }
        }
        currentTracks = new PlayerTracks(groups);
        for (PlayerListener l : listeners) {
            l.onTracksChanged(currentTracks);
        }
    }
}
