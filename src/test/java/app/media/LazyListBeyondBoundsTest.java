/*
 * Checks two answers of LazyListBeyondBounds for a list of 10 items. hasMoreItems takes a visible
 * range and a direction code and depends on orientation and on whether the range touches an end.
 * isForward maps horizontal codes to forward or backward according to the layout direction.
 */
package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LazyListBeyondBoundsTest {
    /**
     * The item count supplier always returns 10, so the last index is 9. The second argument is
     * null in every case.
     */
    private static LazyListBeyondBounds list(Orientation orientation, LayoutDirection direction) {
        return new LazyListBeyondBounds(() -> 10, null, direction, orientation);
    }

    @Test
    public void moreItemsOnlyAlongTheListAndBeforeItsEnds() {
        LazyListBeyondBounds vertical = list(Orientation.Vertical, LayoutDirection.Ltr);
        assertTrue(vertical.hasMoreItems(new VisibleRange(2, 5), 6));
        assertTrue(vertical.hasMoreItems(new VisibleRange(2, 5), 5));
        // With the range starting at 0, code 5 finds nothing before it, and with the range ending
        // at 9 (count 10 minus 1), code 2 finds nothing after it.
        assertFalse(vertical.hasMoreItems(new VisibleRange(0, 5), 5));
        assertFalse(vertical.hasMoreItems(new VisibleRange(2, 9), 2));
        // Code 4 on a vertical list and code 6 on a horizontal list report no more items, and code
        // 7 is rejected with IllegalStateException.
        assertFalse(vertical.hasMoreItems(new VisibleRange(2, 5), 4));
        assertFalse(list(Orientation.Horizontal, LayoutDirection.Ltr).hasMoreItems(new VisibleRange(2, 5), 6));
        assertThrows(IllegalStateException.class, () -> vertical.hasMoreItems(new VisibleRange(2, 5), 7));
    }

    @Test
    public void leftAndRightFollowTheLayoutDirection() {
        LazyListBeyondBounds ltr = list(Orientation.Horizontal, LayoutDirection.Ltr);
        LazyListBeyondBounds rtl = list(Orientation.Horizontal, LayoutDirection.Rtl);
        // In left-to-right layout, code 4 is forward and 3 backward; right-to-left swaps them.
        assertTrue(ltr.isForward(4));
        assertFalse(ltr.isForward(3));
        assertTrue(rtl.isForward(3));
        assertFalse(rtl.isForward(4));
    }
}
