/*
 * Stand-in for the RecyclerView internals that the app's prefetch registry (IntDeque) reads: the
 * layout manager, the adapter, pending adapter updates and the recycler's view cache. Not the
 * widget: it lays out and draws nothing.
 */
package androidx.recyclerview.widget;

import app.media.PrefetchLayout;
import java.util.ArrayList;

public class RecyclerView {
    public PrefetchLayout mLayout;
    public Adapter mAdapter;
    public final AdapterHelper mAdapterHelper = new AdapterHelper();
    public final State mState = new State();
    public final Recycler mRecycler = new Recycler();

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

    public final class Recycler {
        /** Views kept for reuse: two, plus as many as the largest prefetch seen. */
        public int mViewCacheMax = 2;

        public void updateViewCacheSize() {
            mViewCacheMax = 2 + (mLayout != null ? mLayout.prefetchMaxCountObserved : 0);
        }
    }
}
