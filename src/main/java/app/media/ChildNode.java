/*
 * Represents a snapshot nested inside a parent MutableSnapshot. The constructor registers it with
 * the parent through activateNested, and finish or a successful computeResult calls
 * deactivateNested once, guarded by the finished flag. computeResult merges this snapshot's
 * modified set into the parent under Snapshots.lock. It then moves this snapshot's id, previous
 * ids, pinning handle and pinned ids into the parent's bookkeeping, so the parent holds them from
 * then on. If the parent is already applied or disposed, nothing is merged and an ApplyFailed is
 * returned.
 */
package app.media;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class ChildNode extends MutableSnapshot {
   public final MutableSnapshot parent;
   /**
    * Set the first time finish or computeResult completes, so deactivateNested runs at most once
    * per child even if both are called.
    */
   public boolean finished;

   public ChildNode(
      final int parentStateId,
      final BitmapSource previousState,
      final Function1 readObserver,
      final Function1 writeObserver,
      final MutableSnapshot parent
   ) {
      super(parentStateId, previousState, readObserver, writeObserver);
      this.parent = parent;
      // Paired with the deactivateNested call in finish and computeResult.
      parent.activateNested();
   }

   @Override
   public final void finish() {
      if (!disposed) {
         super.finish();
         if (!this.finished) {
            this.finished = true;
            this.parent.deactivateNested();
         }
      }
   }

   // Applies the changes of this nested snapshot to its parent snapshot
   @Override
   public final PlaybackUtils computeResult() {
      MutableSnapshot parent = this.parent;
      if (!parent.applied && !parent.disposed) {
         ModifiedSet modified = this.modified;
         int id = this.id;
         // Optimistic merges are computed before taking the lock, and only when there are
         // modifications; otherwise null is passed on.
         HashMap merges = modified != null ? Snapshots.optimisticMerges(parent, this, parent.getInvalid()) : null;
         synchronized (Snapshots.lock) {
            Snapshots.validateOpen(this);
            if (modified != null && modified.size != 0) {
               PlaybackUtils result = applyChangesLocked(this.parent.getId(), merges, this.parent.getInvalid());
               // A failed apply returns here before any parent state is touched, leaving this
               // snapshot unapplied.
               if (!result.equals(ApplySuccess.INSTANCE)) {
                  return result;
               }

               ModifiedSet parentModified = this.parent.getModified();
               // Either the parent's existing set absorbs these records, or the parent takes over
               // this set and the child drops its reference, so exactly one snapshot holds it.
               if (parentModified != null) {
                  parentModified.addAll(modified);
               } else {
                  this.parent.setModified(modified);
                  this.modified = null;
               }
            } else {
               // With nothing modified there is nothing to apply, so this snapshot is only closed
               // and its pinning released.
               closeAndReleasePinning();
            }

            if (this.parent.getId() < id) {
               this.parent.advance();
            }

            BaseSnapshot parentSnapshot = this.parent;
            // The child's id and every id in its previousIds are removed from the parent's invalid
            // set, so the parent treats those ids as valid.
            parentSnapshot.setInvalid(parentSnapshot.getInvalid().clear(id).andNot(previousIds));
            this.parent.recordPrevious(id);
            MutableSnapshot pinTarget = this.parent;
            int pinningHandle = this.pinningHandle;
            // The handle is cleared on the child before being appended to the parent, so it is
            // held once; e.g. parent pins [3, 7] with handle 9 become [3, 7, 9].
            this.pinningHandle = -1;
            if (pinningHandle >= 0) {
               int[] pinned = pinTarget.pinnedIds;
               KotlinHelpers.checkNotNullParameter(pinned, "<this>");
               int length = pinned.length;
               int[] grown = Arrays.copyOf(pinned, length + 1);
               grown[length] = pinningHandle;
               pinTarget.pinnedIds = grown;
            }

            this.parent.recordPreviousList(previousIds);
            MutableSnapshot receiver = this.parent;
            int[] pinnedIds = this.pinnedIds;
            // If the parent has no pins it simply takes this array; otherwise both are
            // concatenated and sorted, e.g. parent [2, 5] plus child [4] gives [2, 4, 5].
            if (pinnedIds.length != 0) {
               int[] receiverPinned = receiver.pinnedIds;
               if (receiverPinned.length != 0) {
                  int length = receiverPinned.length;
                  int addedLength = pinnedIds.length;
                  int[] merged = Arrays.copyOf(receiverPinned, length + addedLength);
                  System.arraycopy(pinnedIds, 0, merged, length, addedLength);
                  KotlinHelpers.sort(merged);
                  pinnedIds = merged;
               }

               receiver.pinnedIds = pinnedIds;
            }
         }

         // Marked applied outside the lock, after all parent bookkeeping has been updated.
         applied = true;
         if (!this.finished) {
            this.finished = true;
            this.parent.deactivateNested();
         }

         return ApplySuccess.INSTANCE;
      }

      return new ApplyFailed();
   }
}
