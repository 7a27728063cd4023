/*
 * Checks ChildNode.computeResult, which applies a nested snapshot into its MutableSnapshot parent.
 * On success the child's modified set moves to the parent and the child's own set is cleared. The
 * child's id 7 is no longer invalid in the parent, the parent lists its own id 3 among its
 * previous ids, and the parent takes pinning handle 5. When the parent has already applied, the
 * child fails. Calling finish twice still deactivates the parent only once.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChildNodeTest {
    @Test
    public void applyingHandsTheWritesAndPinsToTheParentAndMakesThemVisible() {
        MutableSnapshot parent = new MutableSnapshot(3, BitmapSource.EMPTY.set(7), null, null);
        ChildNode child = new ChildNode(7, BitmapSource.EMPTY, null, null, parent);
        child.modified = new ModifiedSet();
        child.modified.add("state");
        child.pinningHandle = 5;
        ModifiedSet written = child.modified;

        assertSame(ApplySuccess.INSTANCE, child.computeResult());
        assertSame(written, parent.getModified());
        assertNull(child.modified);
        assertFalse(parent.getInvalid().get(7));
        assertTrue(parent.previousIds.get(3));
        assertEquals(5, parent.pinnedIds[0]);
        assertTrue(child.applied);
        // The parent's nested count went back to zero once: a second deactivation fails.
        assertThrows(IllegalStateException.class, parent::deactivateNested);
    }

    @Test
    public void aChildOfAnAppliedParentCannotApply() {
        MutableSnapshot parent = new MutableSnapshot(3, BitmapSource.EMPTY, null, null);
        ChildNode child = new ChildNode(4, BitmapSource.EMPTY, null, null, parent);
        parent.applied = true;
        assertTrue(child.computeResult() instanceof ApplyFailed);
        child.finish();
        child.finish();
        assertThrows(IllegalStateException.class, parent::deactivateNested);
    }
}
