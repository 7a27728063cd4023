/*
 * Stand-in for the RecyclerView internals that the app's prefetch registry (IntDeque) reads: the
 * layout manager, the adapter, pending adapter updates and the recycler's view cache; and the
 * children, child helper and recycler that the app's item animator (RecyclerAnimator) works on.
 * Not the widget: it lays out and draws nothing.
 */
package androidx.recyclerview.widget;

import android.view.View;
import app.media.ChildTracker;
import app.media.ExtendedLayoutParams;
import app.media.HolderRecycler;
import app.media.ItemHolder;
import app.media.PrefetchLayout;
import app.media.RecyclerCallback;
import java.util.ArrayList;

public class RecyclerView {
    public PrefetchLayout mLayout;
    public Adapter mAdapter;
    public final AdapterHelper mAdapterHelper = new AdapterHelper();
    public final State mState = new State();
    public final Recycler mRecycler = new Recycler();
    public final ArrayList<View> children = new ArrayList<>();
    public final ChildTracker mChildHelper = new ChildTracker(new RecyclerCallback(this));

    public int indexOfChild(View child) {
        return children.indexOf(child);
    }

    public void removeDetachedView(View child, boolean animate) {
        children.remove(child);
    }

    /** Holds back layout requests until the matching stop: nothing is laid out here, so there are none. */
    public void startInterceptRequestLayout() {
    }

    public void stopInterceptRequestLayout(boolean performLayout) {
    }

    public int getAdapterPositionInRecyclerView(ItemHolder holder) {
        return holder.isInvalid() ? -1 : holder.position;
    }

    public static ItemHolder getChildViewHolderInt(View child) {
        return child.getLayoutParams() instanceof ExtendedLayoutParams ? ((ExtendedLayoutParams) child.getLayoutParams()).anchor : null;
    }

    public boolean hasPendingAdapterUpdates() {
        return !mAdapterHelper.pendingUpdates.isEmpty();
    }

    public abstract static class Adapter {
        public abstract int getItemCount();
    }

    public static final class AdapterHelper {
        public final ArrayList<Object> pendingUpdates = new ArrayList<>();
    }

    public static final class State {
    }

    public final class Recycler extends HolderRecycler {
        /** Views kept for reuse: two, plus as many as the largest prefetch seen. */
        public int mViewCacheMax = 2;

        public void updateViewCacheSize() {
            mViewCacheMax = 2 + (mLayout != null ? mLayout.prefetchMaxCountObserved : 0);
        }
    }
}
