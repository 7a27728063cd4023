/*
 * The base for item animators. Subclasses implement animateChange, animateDisappearance, isRunning
 * and runPendingAnimations, and the class keeps the add, remove, move and change durations,
 * listeners and a RecyclerCallback. endAnimation hands a finished holder back to the RecyclerView.
 * It removes the view if it is still hidden, or if it is no longer a child, and then recycles it;
 * otherwise it only cleans up a temporarily detached view.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerAnimator {
    public long changeDuration;
    public RecyclerCallback adapterHelper;
    public ArrayList listeners;
    public long addDuration;
    public long removeDuration;
    public long moveDuration;

    public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, HolderInfo preInfo, HolderInfo postInfo);

    public abstract void animateDisappearance(ItemHolder holder);

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    /**
     * Returns early for invalid holders and for those with flag bit 4 set; otherwise it asks the
     * owning RecyclerView for the holder's adapter position.
     */
    public static void recycleIfDetached(ItemHolder holder) {
        int i = holder.flags;
        if (holder.isInvalid() || (i & 4) != 0) {
            return;
        }
        RecyclerView recyclerView = holder.ownerRecyclerView;
        if (recyclerView != null) {
            recyclerView.getAdapterPositionInRecyclerView(holder);
        }
    }

    public final void endAnimation(ItemHolder holder) {
        RecyclerView recyclerView;
        RecyclerCallback callback = this.adapterHelper;
        // Nothing happens until adapterHelper is set.
        if (callback != null) {
            boolean removed = true;
            holder.setIsRecyclable(true);
            // A holder that still has a shadowing holder keeps its shadowed link; the shadowing
            // link is always cleared.
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }
            holder.shadowingHolder = null;
            // Holders with flag bit 16 set stay attached and are not recycled here.
            if ((holder.flags & 16) == 0) {
                recyclerView = callback.recyclerView;
                recyclerView.startInterceptRequestLayout();
                final ChildTracker childHelper = recyclerView.mChildHelper;
                RecyclerCallback childCallback = (RecyclerCallback) childHelper.callback;
                View rootView = holder.itemView;
                int indexOfChild = childCallback.recyclerView.indexOfChild(rootView);
                // The view is no longer a child, so it is only unhidden and still counts as
                // removed, which means it is then recycled.
                if (indexOfChild == -1) {
                    childHelper.unhideView(rootView);
                } else {
                    final HiddenBucket bucket = (HiddenBucket) childHelper.bucket;
                    if (bucket.get(indexOfChild)) {
                        bucket.remove(indexOfChild);
                        childHelper.unhideView(rootView);
                        childCallback.removeViewAt(indexOfChild);
                    } else {
                        // The view is a visible child, so it stays attached and is not recycled.
                        removed = false;
                    }
                }
                if (removed) {
                    ItemHolder removedHolder = RecyclerView.getChildViewHolderInt(rootView);
                    final HolderRecycler recycler = recyclerView.mRecycler;
                    recycler.unscrapView(removedHolder);
                    recycler.recycleHolder(removedHolder);
                }
                // Passing !removed means a layout is requested only when the view was kept.
                recyclerView.stopInterceptRequestLayout(!removed);
                if (!removed && holder.isTmpDetached()) {
                    recyclerView.removeDetachedView(rootView, false);
                }
            }
        }
    }
}
