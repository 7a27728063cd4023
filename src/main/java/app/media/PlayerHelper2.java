/*
 * Builds the app's ExoPlayer-based player and loads streams into it. createPlayer combines
 * extractors, an HTTP data source on a lazily created shared client, renderers with decoder
 * fallback, a load control chosen from the video buffer setting, and 10-second seek increments.
 * loadUrl first cancels any job still loading into the same player. It then resolves P2P URLs in a
 * background coroutine or calls setMediaItem directly. activeJobs maps each player to its loading
 * job, weakly keyed so a dropped player does not stay reachable through the map. setMediaItem
 * builds a single MediaItem, replaces the player's playlist with it, and then prepares and starts
 * playback.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.coroutines.Job;

public final class PlayerHelper2 {
   public static final LazyValue lazyHttpClient$delegate = KotlinHelpers.lazy(new DeferredFactory(7));
   /**
    * Every read and write of this map in the code shown happens inside synchronized on the map
    * itself.
    */
   public static final WeakHashMap activeJobs = new WeakHashMap();

   public static PlayerWrapper createPlayer(final Context context, final boolean isTv) {
      KotlinHelpers.checkNotNullParameter(context, "context");
      MediaExtractorsFactory extractorsFactory = new MediaExtractorsFactory();
      synchronized (extractorsFactory) {
         extractorsFactory.extractorFlags = 9;
      }

      // The client is created on the first call and shared by every player built afterwards.
      HttpDataSourceFactory httpFactory = new HttpDataSourceFactory((HttpClient)lazyHttpClient$delegate.getValue());
      httpFactory.userAgent = "DemoApp/1.0 (Android TV)";
      CompositeHolder dataSourceFactory = new CompositeHolder(context, httpFactory);
      RenderersFactory renderersFactory = new RenderersFactory();
      renderersFactory.context = context;
      renderersFactory.codecAdapterFactory = new CodecAdapterFactory(context, 1);
      renderersFactory.enableDecoderFallback = true;
      PlayerBuilder builder = new PlayerBuilder(context, renderersFactory);
      AppSettings settings = AppSettings.INSTANCE;
      // Buffer sizes follow the video buffer setting; TV devices get a medium profile by default
      String bufferSize = (String)AppSettings.videoBuffer.getValue();
      if (KotlinHelpers.areEqual(bufferSize, "small")) {
         // Each value is checked against its lower bound before building; small gives min 5 s, max
         // 20 s, 1 s to start and 2 s after a rebuffer.
         BufferLoadControl.checkAtLeast("bufferForPlaybackMs", 1000, 0, "0");
         BufferLoadControl.checkAtLeast("bufferForPlaybackAfterRebufferMs", 2000, 0, "0");
         BufferLoadControl.checkAtLeast("minBufferMs", 5000, 1000, "bufferForPlaybackMs");
         BufferLoadControl.checkAtLeast("minBufferMs", 5000, 2000, "bufferForPlaybackAfterRebufferMs");
         BufferLoadControl.checkAtLeast("maxBufferMs", 20000, 5000, "minBufferMs");
         int bufferForPlaybackMs = 1000;
         BufferAllocator smallAllocator = new BufferAllocator();
         builder.setLoadControl(new BufferLoadControl(smallAllocator, 5000, 20000, bufferForPlaybackMs, 2000));
      } else {
         BufferAllocator allocator;
         if (KotlinHelpers.areEqual(bufferSize, "large")) {
            // Large gives min 30 s, max 120 s, 5 s to start and 10 s after a rebuffer.
            BufferLoadControl.checkAtLeast("bufferForPlaybackMs", 5000, 0, "0");
            BufferLoadControl.checkAtLeast("bufferForPlaybackAfterRebufferMs", 10000, 0, "0");
            BufferLoadControl.checkAtLeast("minBufferMs", 30000, 5000, "bufferForPlaybackMs");
            BufferLoadControl.checkAtLeast("minBufferMs", 30000, 10000, "bufferForPlaybackAfterRebufferMs");
            BufferLoadControl.checkAtLeast("maxBufferMs", 120000, 30000, "minBufferMs");
            allocator = new BufferAllocator();
            builder.setLoadControl(new BufferLoadControl(allocator, 30000, 120000, 5000, 10000));
         } else if (isTv) {
            BufferLoadControl.checkAtLeast("bufferForPlaybackMs", 1000, 0, "0");
            BufferLoadControl.checkAtLeast("bufferForPlaybackAfterRebufferMs", 2000, 0, "0");
            BufferLoadControl.checkAtLeast("minBufferMs", 15000, 1000, "bufferForPlaybackMs");
            BufferLoadControl.checkAtLeast("minBufferMs", 15000, 2000, "bufferForPlaybackAfterRebufferMs");
            BufferLoadControl.checkAtLeast("maxBufferMs", 30000, 15000, "minBufferMs");
            allocator = new BufferAllocator();
            builder.setLoadControl(new BufferLoadControl(allocator, 15000, 30000, 1000, 2000));
         }
      }

      MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory, extractorsFactory);
      // Every builder write is checked against buildCalled, and setting it true at the end stops
      // this builder from being reused.
      Closeables.checkState(!builder.buildCalled);
      builder.mediaSourceFactorySupplier = new FactorySupplier(mediaSourceFactory, 2);
      Closeables.checkState(!builder.buildCalled);
      builder.seekBackIncrementMs = 10000L;
      Closeables.checkState(!builder.buildCalled);
      builder.seekForwardIncrementMs = 10000L;
      Closeables.checkState(!builder.buildCalled);
      builder.buildCalled = true;
      int sdkInt = PlatformUtil.sdkInt;
      return new PlayerWrapper(builder);
   }

   public static void loadUrl(final ExoPlayer player, final String url, final long startPositionMs, final SubtitleConfig subtitleConfig, final boolean isLive) {
      KotlinHelpers.checkNotNullParameter(player, "player");
      KotlinHelpers.checkNotNullParameter(url, "url");
      WeakHashMap jobs = activeJobs;
      // Cancel the loading job still bound to this player, if any
      synchronized (jobs) {
         Job previousJob = (Job)jobs.remove(player);
         if (previousJob != null) {
            previousJob.cancel(null);
         }
      }

      ChannelResolver resolver = ChannelResolver.INSTANCE;
      // P2P URLs stop current playback first, because the stream is only set once the background
      // coroutine has resolved it; its job is stored so a later loadUrl on the same player can
      // cancel it.
      if (ChannelResolver.isP2pUrl(url)) {
         ((PlayerWrapper)player).stop();
         PlayerUiKt.LaunchedTask job = PlayerUiKt.launch(DispatcherPool.background(), null, new ProxyStreamCoroutine(url, player, startPositionMs, subtitleConfig, isLive, null), 3);
         synchronized (jobs) {
            jobs.put(player, job);
         }
      } else {
         setMediaItem(player, url, startPositionMs, subtitleConfig, isLive);
      }

   }

   /**
    * Bit 4 of mask resets the start position to 0 and bit 8 drops the subtitle; e.g. mask 12
    * applies both. The stream is always loaded as not live.
    */
   public static void loadUrlWithDefaults(ExoPlayer player, String url, long startPositionMs, SubtitleConfig subtitleConfig, int mask) {
      if ((mask & 4) != 0) {
         startPositionMs = 0L;
      }

      if ((mask & 8) != 0) {
         subtitleConfig = null;
      }

      loadUrl(player, url, startPositionMs, subtitleConfig, false);
   }

   public static void setMediaItem(ExoPlayer player, String itemUri, long startPositionMs, SubtitleConfig subtitleConfig, boolean isLive) {
      ClippingBuilder clipping = new ClippingBuilder();
      new DrmConfigBuilder();
      List streamKeys = Collections.EMPTY_LIST;
      ImmutableList noSubtitles = ImmutableList.of();
      LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
      RequestMetadata requestMetadata = RequestMetadata.EMPTY;
      Uri uri;
      // A null URI leaves the item without a local configuration.
      if (itemUri == null) {
         uri = null;
      } else {
         uri = Uri.parse(itemUri);
      }

      // Live streams get a target offset of 6 s on the small buffer and 30 s on the large one; any
      // other setting keeps the default live configuration.
      if (isLive) {
         AppSettings settings = AppSettings.INSTANCE;
         String bufferSize = (String)AppSettings.videoBuffer.getValue();
         long targetOffsetMs;
         if (KotlinHelpers.areEqual(bufferSize, "small")) {
            targetOffsetMs = 6000L;
         } else if (KotlinHelpers.areEqual(bufferSize, "large")) {
            targetOffsetMs = 30000L;
         } else {
            targetOffsetMs = 0L;
         }

         if (targetOffsetMs > 0L) {
            LiveConfigBuilder offsetBuilder = new LiveConfigBuilder();
            offsetBuilder.targetOffsetMs = targetOffsetMs;
            liveBuilder = new LiveConfig(offsetBuilder).buildUpon();
         }
      }

      // The .m3u8 suffix is matched without regard to case and selects the HLS MIME type; any
      // other URL gets no MIME hint.
      String mimeType = StringHelpers.endsWith(itemUri, ".m3u8", true) ? "application/x-mpegURL" : null;
      // At most one subtitle track is attached: the given config, or an empty list.
      ImmutableList subtitles = subtitleConfig != null ? ImmutableList.copyOf(KotlinHelpers.listOf(subtitleConfig)) : noSubtitles;
      LocalConfig localConfig = uri != null ? new LocalConfig(uri, mimeType, null, streamKeys, subtitles, -9223372036854775807L) : null;
      MediaItem item = new MediaItem("", new ClippingConfig(clipping), localConfig, new LiveConfig(liveBuilder), MediaMetadata.EMPTY, requestMetadata);
      // Negative start positions are clamped to 0.
      if (startPositionMs < 0L) {
         startPositionMs = 0L;
      }

      // Replaces the whole playlist with the single item, starting at the given position
      List items = ImmutableList.of(item);
      PlayerWrapper playerImpl = (PlayerWrapper)player;
      playerImpl.verifyApplicationThread();
      ArrayList mediaSources = new ArrayList();
      for (int index = 0; index < items.size(); index++) {
         MediaItem mediaItem = (MediaItem)items.get(index);
         mediaSources.add(playerImpl.mediaSourceFactory.createMediaSource(mediaItem));
      }

      playerImpl.verifyApplicationThread();
      playerImpl.windowIndexOf(playerImpl.playbackInfo);
      playerImpl.getCurrentPosition();
      // Counts this playlist change as an operation waiting for acknowledgement from the internal
      // player.
      playerImpl.pendingOperationAcks++;
      ArrayList holders = playerImpl.mediaSourceHolders;
      // Every existing holder is removed, so the new item replaces the whole playlist.
      if (!holders.isEmpty()) {
         playerImpl.removeHolders(holders.size());
      }

      ArrayList newHolders = new ArrayList();
      for (int index = 0; index < mediaSources.size(); index++) {
         MediaSourceHolder holder = new MediaSourceHolder((MediaSourceBase)mediaSources.get(index), playerImpl.useLazyPreparation);
         newHolders.add(holder);
         // Each new source is kept twice: as a holder sent to the internal player and as a
         // snapshot in the list that builds the timeline.
         holders.add(index, new HolderSnapshot(holder.uid, holder.mediaSource));
      }

      playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndInsert(newHolders.size());
      PlaylistTimeline timeline = new PlaylistTimeline(holders, playerImpl.shuffleOrder);
      boolean empty = timeline.isEmpty();
      int windowCount = timeline.windowCount;
      // A timeline that is not empty but has no windows cannot be sought into, so it is rejected.
      if (!empty && windowCount <= 0) {
         throw new IllegalSeekException();
      }

      PlaybackState masked = playerImpl.maskTimelineAndPosition(playerImpl.playbackInfo, timeline, playerImpl.resolvePeriodPosition(timeline, 0, startPositionMs));
      int state = masked.playbackState;
      // State 1 is kept as it is; otherwise the state becomes 2 when the timeline has windows and
      // 4 when it is empty.
      if (state != 1) {
         if (!timeline.isEmpty() && windowCount > 0) {
            state = 2;
         } else {
            state = 4;
         }
      }

      PlaybackState updated = masked.copyWithPlaybackState(state);
      long startPositionUs = PlatformUtil.msToUs(startPositionMs);
      ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
      // Message 17 carries the new holders, the shuffle order, window 0 and the start position
      // converted to microseconds.
      playerImpl.internalPlayer.handler.obtainMessage(17, new MediaSourceListUpdate(newHolders, shuffleOrder, 0, startPositionUs)).sendToTarget();
      // A position discontinuity is flagged only when the period uid changes and the previous
      // timeline was not empty.
      playerImpl.updatePlaybackInfo(updated, 0, !playerImpl.playbackInfo.periodId.periodUid.equals(updated.periodId.periodUid) && !playerImpl.playbackInfo.timeline.isEmpty(), 4, playerImpl.positionUsOf(updated), -1, false);
      PlayerWrapper preparedPlayer = (PlayerWrapper)player;
      preparedPlayer.prepare();
      preparedPlayer.setPlayWhenReady(true);
   }
}
