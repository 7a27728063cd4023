/*
 * Keeps ints in one array for two uses that read and write the same fields. addLast treats
 * elements as a power-of-two ring buffer: it indexes with mask and doubles the array when tail
 * catches up with head. addItem and collectPrefetchPositions instead use mask as a count of
 * (layout position, pixel distance) pairs stored side by side in elements.
 * collectPrefetchPositions passes head and tail to the layout's adjacent prefetch collection.
 */
package app.media;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class IntDeque {
    public int mask;
    public int head;
    public int tail;
    public int[] elements;

    /**
     * Since 8 is already a power of two, capacity stays 8 and mask becomes 7.
     */
    public IntDeque() {
        int capacity = 8;
        if (Integer.bitCount(8) != 1) {
            capacity = Integer.highestOneBit(8 - 1) << 1;
        }
        this.mask = capacity - 1;
        this.elements = new int[capacity];
    }

    public void addLast(int i) {
        int[] iArr = this.elements;
        int i2 = this.tail;
        iArr[i2] = i;
        // Wraps the index; for example, tail 7 with mask 7 gives (8 & 7) = 0.
        int i3 = this.mask & (i2 + 1);
        this.tail = i3;
        int i4 = this.head;
        // The ring is full. For example, with length 8 and head 3, slots 3..7 are copied to 0..4
        // and slots 0..2 to 5..7, then head becomes 0, tail 8 and mask 15.
        if (i3 == i4) {
            int length = iArr.length;
            int i5 = length - i4;
            int i6 = length << 1;
            // Doubling past Integer.MAX_VALUE wraps to a negative length, so that case is
            // rejected.
            if (i6 < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] iArr2 = new int[i6];
            ArrayHelpers.copyInto(0, i4, length, iArr, iArr2);
            int[] iArr3 = this.elements;
            int i7 = this.head;
            ArrayHelpers.copyInto(i5, 0, i7, iArr3, iArr2);
            this.elements = iArr2;
            this.head = 0;
            this.tail = length;
            this.mask = i6 - 1;
        }
    }

    /**
     * Pair n goes to indexes 2n and 2n+1. The first call allocates 4 slots filled with -1; when
     * full, the array grows to count times 4, for example from 4 to 8 at count 2.
     */
    public void addItem(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        int i = this.mask;
        int i2 = i * 2;
        int[] iArr = this.elements;
        if (iArr == null) {
            int[] iArr2 = new int[4];
            this.elements = iArr2;
            Arrays.fill(iArr2, -1);
        } else if (i2 >= iArr.length) {
            int[] iArr3 = new int[i * 4];
            this.elements = iArr3;
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
        }
        int[] iArr4 = this.elements;
        iArr4[i2] = layoutPosition;
        iArr4[i2 + 1] = pixelDistance;
        this.mask++;
    }

    public void collectPrefetchPositions(RecyclerView recyclerView, boolean z) {
        // Clears the count and marks every slot -1 before the layout adds new pairs through
        // addItem.
        this.mask = 0;
        int[] iArr = this.elements;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        PrefetchLayout layout = recyclerView.mLayout;
        if (recyclerView.mAdapter != null && layout != null && layout.itemPrefetchEnabled) {
            // z chooses the initial collection over the whole item count. Both branches run only
            // when no adapter updates are pending.
            if (z) {
                if (((ArrayList) recyclerView.mAdapterHelper.pendingUpdates).size() <= 0) {
                    layout.collectInitialPrefetchPositions(recyclerView.mAdapter.getItemCount(), this);
                }
            } else if (!recyclerView.hasPendingAdapterUpdates()) {
                layout.collectAdjacentPrefetchPositions(this.head, this.tail, recyclerView.mState, this);
            }
            int i4 = this.mask;
            // A new maximum is recorded along with whether it came from initial prefetch, and the
            // recycler's view cache is resized to match.
            if (i4 > layout.prefetchMaxCountObserved) {
                layout.prefetchMaxCountObserved = i4;
                layout.prefetchMaxObservedInInitialPrefetch = z;
                recyclerView.mRecycler.updateViewCacheSize();
            }
        }
    }

    /**
     * Leaves elements null and every counter at 0; addItem handles the null array by allocating
     * one.
     */
    public IntDeque(int i) {
    }
}
