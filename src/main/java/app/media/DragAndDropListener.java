/*
 * Routes platform drag events from a view to a tree of drop targets rooted at rootNode. A drag
 * start traverses the tree to decide acceptance, then notifies each node in interestedNodes.
 * Movement, drop, entry and exit go straight to the root. A drag end traverses the tree again and
 * empties interestedNodes, so the next drag starts with an empty set.
 */
package app.media;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

public final class DragAndDropListener implements View.OnDragListener, DropManager {
    public final DropTargetNode rootNode = new DropTargetNode();
    public final NodeSet interestedNodes = new NodeSet();
    public final DragAndDropModifierOnDragListener$modifier$1 modifier = new DragAndDropModifierOnDragListener$modifier$1(this);

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // All handlers in this call share one wrapper of the event.
        EventBox eventBox = new EventBox(dragEvent, 17);
        int action = dragEvent.getAction();
        DropTargetNode rootNode = this.rootNode;
        // Actions follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6 exited;
        // any other value returns false.
        switch (action) {
            case 1:
                ResultFlag result = new ResultFlag();
                StartTraversal startTraversal = new StartTraversal(eventBox, rootNode, result);
                TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
                // Descendants are visited only when the root visit asks to continue traversal.
                if (startTraversal.visit(rootNode) == continueTraversal) {
                    MiscUtils.traverseDescendants(rootNode, startTraversal);
                }
                boolean accepted = result.accepted;
                NodeSet interestedNodes = this.interestedNodes;
                interestedNodes.getClass();
                NodeSetIterator iterator = new NodeSetIterator(interestedNodes);
                while (iterator.hasNext()) {
                    ((DropTargetNode) iterator.next()).onStarted(eventBox);
                }
                // Acceptance comes from the traversal result, not from the nodes notified
                // afterwards.
                return accepted;
            case 2:
                rootNode.onMoved(eventBox);
                return false;
            case 3:
                // Only a drop reports a result back; every other action returns false.
                return rootNode.onDrop(eventBox);
            case 4:
                TraversalStep endTraversal = new TraversalStep(eventBox, 20);
                TraversalAction continueTraversal2 = TraversalAction.ContinueTraversal;
                if (endTraversal.visit(rootNode) == continueTraversal2) {
                    MiscUtils.traverseDescendants(rootNode, endTraversal);
                }
                this.interestedNodes.clear();
                return false;
            case 5:
                rootNode.onEntered(eventBox);
                return false;
            case 6:
                rootNode.onExited(eventBox);
                return false;
            default:
                return false;
        }
    }
}
