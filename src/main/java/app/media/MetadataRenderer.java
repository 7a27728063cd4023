/*
 * Renders timed metadata from a media source. render reads sample buffers, decodes them with a
 * MetadataDecoder created for the current stream, keeps at most one decoded CueGroup pending, and
 * delivers it once playback reaches its time. Delivery goes through a Handler on the given Looper,
 * which calls back into handleMessage, or runs inline when no Looper was supplied. renderMetadata
 * folds the entries into the player's static media metadata and queues listener events. Timestamps
 * are relative to the stream start stored by onStreamChanged, which must run before render decodes
 * anything.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
   public final MetadataDecoderFactory decoderFactory;
   public final PlayerComponentListener output;
   public final Handler outputHandler;
   public final DecoderInputBuffer inputBuffer;
   public MetadataDecoder metadataDecoder;
   public boolean inputStreamEnded;
   public boolean outputStreamEnded;
   public long lastRendererPositionUs;
   /**
    * Start position of the current stream; the sentinel -9223372036854775807 marks it unset, and
    * adjustTimestamp refuses to run while it is.
    */
   public long pendingMetadataTimestampUs;
   public CueGroup pendingMetadata;

   public MetadataRenderer(final PlayerComponentListener output, final Looper looper) {
      super(5);
      this.output = output;
      this.outputHandler = looper == null ? null : new Handler(looper, this);
      this.decoderFactory = MetadataDecoderFactory.DEFAULT;
      this.inputBuffer = new DecoderInputBuffer(1);
      this.pendingMetadataTimestampUs = -9223372036854775807L;
   }

   @Override
   public final String getName() {
      return "MetadataRenderer";
   }

   @Override
   public final int supportsFormat(MediaFormat format) {
      // Reports 4 for recognised MIME types when cryptoType is 0, 2 for recognised ones with any
      // other cryptoType, and 0 for MIME types the factory does not recognise.
      return this.decoderFactory.isMetadataMime(format) ? Formatting.create(format.cryptoType == 0 ? 4 : 2, 0, 0, 0) : Formatting.create(0, 0, 0, 0);
   }

   @Override
   public final boolean isEnded() {
      return this.outputStreamEnded;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final void render(long timeUs, long elapsedRealtimeUs) {
      boolean keepRendering = true;

      while(keepRendering) {
         // A new buffer is read only while input has not ended and nothing is pending, so at most
         // one decoded group waits at a time.
         if (!this.inputStreamEnded && this.pendingMetadata == null) {
            this.inputBuffer.clear();
            CompositeHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            // -4 means a buffer was read, -5 means a new format was read
            int result = super.readSource(formatHolder, this.inputBuffer, 0);
            if (result == -4) {
               // A buffer carrying flag 4 is treated as end of input and is not decoded.
               if (this.inputBuffer.hasFlag(4)) {
                  this.inputStreamEnded = true;
               } else if (this.inputBuffer.timeUs >= lastResetPositionUs) {
                  this.inputBuffer.subsampleOffsetUs = this.lastRendererPositionUs;
                  this.inputBuffer.flip();
                  MetadataDecoder decoder = this.metadataDecoder;
                  int sdkInt = PlatformUtil.sdkInt;
                  // metadataDecoder is set in onStreamChanged and cleared by onReset; render
                  // relies on it being present here.
                  CueGroup decoded = decoder.decode(this.inputBuffer);
                  if (decoded != null) {
                     ArrayList entries = new ArrayList(decoded.entries.length);
                     this.decodeEntries(decoded, entries);
                     // When unwrapping leaves no entries, nothing becomes pending and the loop can
                     // read the next buffer.
                     if (!entries.isEmpty()) {
                        // Stored relative to the stream start; e.g. a buffer at 5,000,000 us in a
                        // stream starting at 2,000,000 us becomes pending at 3,000,000 us.
                        this.pendingMetadata = new CueGroup(this.adjustTimestamp(this.inputBuffer.timeUs), (MetadataEntry[])entries.toArray(new MetadataEntry[0]));
                     }
                  }
               }
            } else if (result == -5) {
               MediaFormat format = (MediaFormat)formatHolder.format;
               this.lastRendererPositionUs = format.subsampleOffsetUs;
            }
         }

         boolean rendered = false;
         // Continuing the example, a playback time of 4,500,000 us adjusts to 2,500,000 us, which
         // is below 3,000,000, so the group keeps waiting.
         if (this.pendingMetadata != null && this.pendingMetadata.presentationTimeUs <= this.adjustTimestamp(timeUs)) {
            CueGroup metadata = this.pendingMetadata;
            if (this.outputHandler != null) {
               this.outputHandler.obtainMessage(1, metadata).sendToTarget();
            } else {
               this.renderMetadata(metadata);
            }

            this.pendingMetadata = null;
            rendered = true;
         }

         // The loop repeats only after a pass delivers a group, so one call can drain several
         // buffers that are already due.
         keepRendering = rendered;
         if (this.inputStreamEnded) {
            keepRendering = rendered;
            // Output ends only when input has ended and the last pending group has been delivered.
            if (this.pendingMetadata == null) {
               this.outputStreamEnded = true;
               keepRendering = rendered;
            }
         }
      }

   }

   @Override
   public final boolean handleMessage(final Message message) {
      if (message.what == 1) {
         CueGroup metadata = (CueGroup)message.obj;
         this.renderMetadata(metadata);
         return true;
      } else {
         // Only message 1, sent by render, is expected on this handler.
         throw new IllegalStateException();
      }
   }

   @Override
   public final void onReset() {
      // Clears the decoder and the stream start, so onStreamChanged has to run again before the
      // next decode.
      this.pendingMetadata = null;
      this.metadataDecoder = null;
      this.pendingMetadataTimestampUs = -9223372036854775807L;
   }

   @Override
   public final void onPositionReset(final long timeUs, final boolean joining) {
      // Drops the pending group and clears both end flags, so reading restarts from the new
      // position.
      this.pendingMetadata = null;
      this.inputStreamEnded = false;
      this.outputStreamEnded = false;
   }

   @Override
   public final void onStreamChanged(
      final MediaFormat[] formats,
      final long offsetUs,
      final long startPositionUs,
      final MediaPeriodId mediaPeriodId
   ) {
      // The decoder is built from the first format of the new stream only.
      this.metadataDecoder = this.decoderFactory.createDecoder(formats[0]);
      if (this.pendingMetadata != null) {
         long previousOffsetUs = this.pendingMetadataTimestampUs;
         long presentationTimeUs = this.pendingMetadata.presentationTimeUs;
         // Rebases the pending time from the old stream start to the new one; e.g. old start
         // 1,000, pending 500 and new start 1,200 give 300.
         long adjustedTimeUs = previousOffsetUs + presentationTimeUs - startPositionUs;
         this.pendingMetadata = presentationTimeUs != adjustedTimeUs ? new CueGroup(adjustedTimeUs, this.pendingMetadata.entries) : this.pendingMetadata;
      }

      this.pendingMetadataTimestampUs = startPositionUs;
   }

   // Entries that wrap another supported metadata format are decoded recursively
   public final void decodeEntries(final CueGroup metadata, final ArrayList entries) {
      // Recursion flattens nested wrappers into one list; it reuses inputBuffer, which render has
      // already decoded before calling here.
      for(int index = 0; index < metadata.entries.length; ++index) {
         MediaFormat wrappedFormat = metadata.entries[index].getWrappedMetadataFormat();
         // Entries without a wrapped format, or whose wrapped format the factory does not
         // recognise, are kept as they are.
         if (wrappedFormat == null || !this.decoderFactory.isMetadataMime(wrappedFormat)) {
            entries.add(metadata.entries[index]);
            continue;
         }

         MetadataDecoder decoder = this.decoderFactory.createDecoder(wrappedFormat);
         byte[] wrappedBytes = metadata.entries[index].getWrappedMetadataBytes();
         this.inputBuffer.clear();
         this.inputBuffer.ensureSpaceForWrite(wrappedBytes.length);
         this.inputBuffer.data.put(wrappedBytes);
         this.inputBuffer.flip();
         CueGroup decoded = decoder.decode(this.inputBuffer);
         // A wrapped payload that decodes to null adds nothing to the list.
         if (decoded != null) {
            this.decodeEntries(decoded, entries);
         }
      }

   }

   public final long adjustTimestamp(final long timestampUs) {
      Closeables.checkState(timestampUs != -9223372036854775807L);
      Closeables.checkState(this.pendingMetadataTimestampUs != -9223372036854775807L);
      return timestampUs - this.pendingMetadataTimestampUs;
   }

   public final void renderMetadata(final CueGroup metadata) {
      // Each entry writes its fields into a builder started from the player's current static
      // metadata.
      MediaMetadataBuilder builder = this.output.player.staticMediaMetadata.buildUpon();

      for(int index = 0; index < metadata.entries.length; ++index) {
         metadata.entries[index].populateMediaMetadata(builder);
      }

      this.output.player.staticMediaMetadata = new MediaMetadata(builder);
      MediaMetadata merged = this.output.player.buildMediaMetadata();
      // The media metadata event (14) is queued only when the merged result actually differs from
      // the current value.
      if (!merged.equals(this.output.player.mediaMetadata)) {
         this.output.player.mediaMetadata = merged;
         this.output.player.listeners.queueEvent(14, new ListenerEvent(this.output, 10));
      }

      // The raw metadata event (28) is queued on every call, and both events are delivered by the
      // flush.
      this.output.player.listeners.queueEvent(28, new ListenerEvent(metadata, 11));
      this.output.player.listeners.flushEvents();
   }
}
