/*
 * Wraps another LineMetrics and shifts it by a fixed offset: position queries subtract the offset
 * before delegating, line tops add it back, and the line count passes through. release hands the
 * instance to one of two owners, chosen by mode, which is set by whichever constructor ran.
 */
package app.media;

import java.util.List;
import java.util.Objects;

public final class OffsetMeasurable extends LineMeasureBase implements LineMetrics {
   public LineMetrics wrapped;
   public long offset;
   public final int mode;
   public Object owner;

   /**
    * Mode 0 leaves owner unset, so it must be given a BufferOwner whose pool is a BufferPool
    * before release, or the casts there fail.
    */
   public OffsetMeasurable() {
      this.mode = 0;
   }

   public OffsetMeasurable(BufferDecoder owner) {
      this.mode = 1;
      this.owner = owner;
   }

   @Override
   public final int getLineForOffset(long position) {
      // With offset 100, position 250 is looked up as 150 in the wrapped metrics.
      return this.wrapped.getLineForOffset(position - this.offset);
   }

   @Override
   public final void clear() {
      this.flags = 0;
      this.timestamp = 0L;
      this.skipped = false;
      this.wrapped = null;
   }

   @Override
   public final void release() {
      switch (this.mode) {
         case 0: {
            // hand the cleared buffer back to the owner's pool
            BufferOwner bufferOwner = (BufferOwner)this.owner;
            BufferPool pool = (BufferPool)bufferOwner.pool;
            Objects.requireNonNull(pool);
            // Clearing before pooling resets flags, timestamp and skipped and drops the wrapped
            // reference, so a reused instance starts empty.
            clear();
            pool.availableBuffers.add(this);
            return;
         }
         default:
            ((BufferDecoder)this.owner).releaseBuffer(this);
            return;
      }
   }

   @Override
   public final long getLineTop(int index) {
      return this.wrapped.getLineTop(index) + this.offset;
   }

   @Override
   public final List getBoundingBoxes(long position) {
      return this.wrapped.getBoundingBoxes(position - this.offset);
   }

   @Override
   public final int getLineCount() {
      return this.wrapped.getLineCount();
   }
}
