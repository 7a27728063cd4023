/*
 * Stand-in for the playback engine (a renderer and a device, which can't run here). It takes the
 * media items the app builds, opens each stream's URL through the app's own data source on a
 * loader thread, so that an unreachable or refused stream gives the app's error path, then goes
 * buffering, ready and playing with a position clock, and reports the audio tracks that the
 * stream's program map table lists and the text tracks that the item's subtitle configurations
 * carry. A stream whose data ends ends playback when the clock passes the media time that its data
 * spans; one that goes on (live) plays until stopped. Listeners are called on the main thread as
 * the real engine would.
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerWrapper implements ExoPlayer {
    private static final long UNSET = -9223372036854775807L;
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
    /** The media time the loaded stream's data spans, or UNSET for a stream that goes on. */
    private long durationUs = UNSET;
    private List<String> audioLanguages = new ArrayList<>();
    private final Runnable endTask = () -> setState(playbackInfo.copyWithPositionUpdate().copyWithPlaybackState(4));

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
        // While playing, the end comes when the position reaches the end of the stream's data.
        mainHandler.removeCallbacks(endTask);
        if (durationUs != UNSET && playbackInfo.isPlaying()) {
            mainHandler.postDelayed(endTask, Math.max(MediaUtil.usToMs(durationUs - positionUsOf(playbackInfo)), 0L));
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
        currentTracks = PlayerTracks.EMPTY;
        final MediaSourceBase source = ((MediaSourceHolder) loadedHolders.get(0)).mediaSource;
        for (PlayerListener l : listeners) {
            l.onLoadingChanged(true);
        }
        Thread loader = new Thread(() -> {
            PlaybackException error = null;
            long duration = UNSET;
            List<String> audio = new ArrayList<>();
            try {
                LocalConfig local = source.mediaItem.localConfig;
                if (local == null) {
                    throw new FileNotFoundException("no uri");
                }
                byte[] data = source.dataSourceFactory.open(local.uri);
                audio = audioLanguages(data);
                if (data.length <= HttpDataSourceFactory.READ_LIMIT) {
                    duration = clockSpanUs(data);
                }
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
            final long durationResult = duration;
            final List<String> audioResult = audio;
            mainHandler.post(() -> {
                if (generation == loadGeneration) {
                    onLoaded(source, result, durationResult, audioResult);
                }
            });
        }, "player-loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void onLoaded(MediaSourceBase source, PlaybackException error, long duration, List<String> audio) {
        for (PlayerListener l : listeners) {
            l.onLoadingChanged(false);
        }
        if (error != null) {
            prepared = false;
            setState(playbackInfo.copyWithPositionUpdate().copyWithPlaybackError(error).copyWithPlaybackState(1));
            return;
        }
        durationUs = duration;
        audioLanguages = audio;
        publishTracks();
        setState(playbackInfo.copyWithPositionUpdate().copyWithPlaybackState(3));
        for (PlayerListener l : listeners) {
            l.onRenderedFirstFrame();
        }
    }

    /**
     * One audio track per language of the stream, the preferred one selected (else the first), and
     * one text track per subtitle configuration; the first one that the parameters prefer is selected.
     */
    private void publishTracks() {
        MediaItem item = loadedHolders.isEmpty() ? null : ((MediaSourceHolder) loadedHolders.get(0)).mediaSource.mediaItem;
        ArrayList<PlayerTracks.Group> groups = new ArrayList<>();
        int audio = Math.max(audioLanguages.indexOf(trackSelectionParameters.preferredAudioLanguage), 0);
        for (int i = 0; i < audioLanguages.size(); i++) {
            groups.add(new PlayerTracks.Group(1, null, audioLanguages.get(i), i == audio));
        }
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
        // As in the real engine, the listeners hear of the tracks when they change.
        if (currentTracks.equals(new PlayerTracks(groups))) {
            return;
        }
        currentTracks = new PlayerTracks(groups);
        for (PlayerListener l : listeners) {
            l.onTracksChanged(currentTracks);
        }
    }

    /** The media time that the data spans, from its first to its last transport stream clock reference (PCR, 90 kHz). */
    static long clockSpanUs(byte[] data) {
        long first = -1;
        long last = -1;
        for (int i = 0; i + 11 < data.length; i += 188) {
            if (data[i] == 0x47 && (data[i + 3] & 0x20) != 0 && (data[i + 4] & 0xFF) >= 7 && (data[i + 5] & 0x10) != 0) {
                last = (data[i + 6] & 0xFFL) << 25 | (data[i + 7] & 0xFFL) << 17 | (data[i + 8] & 0xFFL) << 9 | (data[i + 9] & 0xFFL) << 1 | (data[i + 10] & 0xFFL) >> 7;
                first = first < 0 ? last : first;
            }
        }
        return first < 0 ? 0L : (last - first) * 100 / 9;
    }

    /** The languages (ISO 639 descriptors) of the streams in the data's first program map table, as two-letter codes. */
    static List<String> audioLanguages(byte[] data) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i + 188 <= data.length; i += 188) {
            // A section starts in a packet with the payload-start flag, after the adaptation field and the pointer.
            if (data[i] != 0x47 || (data[i + 1] & 0x40) == 0) {
                continue;
            }
            int t = i + 4 + ((data[i + 3] & 0x20) != 0 ? 1 + (data[i + 4] & 0xFF) : 0);
            t += 1 + (data[t] & 0xFF);
            if (data[t] != 0x02) {
                continue;
            }
            int end = t + 3 + ((data[t + 1] & 0x0F) << 8 | data[t + 2] & 0xFF) - 4;
            for (int k = t + 12 + ((data[t + 10] & 0x0F) << 8 | data[t + 11] & 0xFF); k + 5 <= end; ) {
                int esEnd = k + 5 + ((data[k + 3] & 0x0F) << 8 | data[k + 4] & 0xFF);
                for (int d = k + 5; d + 5 <= esEnd; d += 2 + (data[d + 1] & 0xFF)) {
                    if (data[d] == 0x0A) {
                        out.add(twoLetter(new String(data, d + 2, 3, StandardCharsets.US_ASCII)));
                    }
                }
                k = esEnd;
            }
            break;
        }
        return out;
    }

    private static String twoLetter(String iso3) {
        for (String code : Locale.getISOLanguages()) {
            if (new Locale(code).getISO3Language().equals(iso3)) {
                return code;
            }
        }
        return iso3;
    }
}
