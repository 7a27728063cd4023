/*
 * Checks how DragAndDropListener answers platform DragEvents with and without a drop target on its
 * root node. The Target subclass of DropTargetNode records its drop and end callbacks, so the test
 * can check both that the listener reached them and the order in which it did. A second test
 * checks that the end of a drag empties interestedNodes.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.DragEvent;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragAndDropListenerTest {
    /**
     * Only the action varies: the event sits at x 1, y 2, and every other argument is zero, null
     * or false.
     */
    private static DragEvent event(int action) {
        return DragEvent.obtain(action, 1f, 2f, 0f, 0f, 0, null, null, null, null, null, false);
    }

    private static final class Target extends DropTargetNode {
        final ArrayList<String> seen = new ArrayList<>();

        @Override
        public boolean onDrop(EventBox event) {
            seen.add("drop");
            return true;
        }

        @Override
        public void onEnded(EventBox event) {
            seen.add("ended");
        }
    }

    @Test
    public void aDragIsAcceptedAndDroppedOnlyWithATarget() {
        DragAndDropListener listener = new DragAndDropListener();
        // With no target set, the listener declines the start of a drag and ignores a drop.
        assertFalse(listener.onDrag(null, event(DragEvent.ACTION_DRAG_STARTED)));
        assertFalse(listener.onDrag(null, event(DragEvent.ACTION_DROP)));

        Target target = new Target();
        listener.rootNode.target = target;
        assertTrue(listener.onDrag(null, event(DragEvent.ACTION_DRAG_STARTED)));
        // Once the root has a target, the start is accepted and the drop is passed on. Location
        // updates and the end still return false, yet the end reaches onEnded, as the recorded
        // list shows.
        assertFalse(listener.onDrag(null, event(DragEvent.ACTION_DRAG_LOCATION)));
        assertTrue(listener.onDrag(null, event(DragEvent.ACTION_DROP)));
        assertFalse(listener.onDrag(null, event(DragEvent.ACTION_DRAG_ENDED)));
        assertEquals(java.util.Arrays.asList("drop", "ended"), target.seen);
    }

    @Test
    public void theEndOfADragForgetsTheNodesInterestedInIt() {
        DragAndDropListener listener = new DragAndDropListener();
        listener.interestedNodes.add(new Target());
        listener.onDrag(null, event(DragEvent.ACTION_DRAG_ENDED));
        assertTrue(listener.interestedNodes.isEmpty());
    }
}
