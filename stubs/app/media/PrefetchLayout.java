/*
 * Stand-in for a RecyclerView layout manager as the prefetch registry (IntDeque) sees it: whether
 * it prefetches, which positions it asks for, and the most it has asked for. It lays out nothing.
 */
package app.media;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchLayout {
    public boolean itemPrefetchEnabled = true;
    public int prefetchMaxCountObserved;
    public boolean prefetchMaxObservedInInitialPrefetch;

    /** Adds to the registry the positions to prefetch before the first layout; none by default. */
    public void collectInitialPrefetchPositions(int itemCount, Object registry) {
    }

    /** Adds to the registry the positions a scroll by (dx, dy) is about to show; none by default. */
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, Object registry) {
    }
}
