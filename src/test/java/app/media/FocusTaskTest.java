/*
 * Checks FocusTask built over two receivers: a FocusNodes queue with its process method, and an
 * owner with its run method. The queue tests fill the properties and modifierNodes lists with
 * small BaseNode subclasses. They then check what one pass does to those nodes, that the callback
 * given to FocusNodes runs, and that all three lists end up empty. The last test invokes the same
 * task twice, around a change to its root's focusState.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FocusTaskTest {
    private static final class Target extends Br {
        int updates;

        @Override
        public void u0() {
            updates++;
        }
    }

    private static final class EventNode extends BaseNode implements FocusModifierNode {
        Ar state;

        @Override
        public void setFocusState(Ar state) {
            this.state = state;
        }
    }

    private static final class PropertiesNode extends BaseNode implements NodeKey {
    }

    private static FocusTask process(FocusNodes nodes) {
        // Builds a task whose receiver is nodes and whose named method is process with signature
        // ()V.
        return new FocusTask(0, nodes, FocusNodes.class, "process", "process()V", 0, 2);
    }

    @Test
    public void aFocusPassUpdatesTheTargetsItFindsAndClearsDetachedEventNodes() {
        boolean[] ran = new boolean[1];
        FocusNodes nodes = new FocusNodes(() -> ran[0] = true);
        Target target = new Target();
        target.isAttached = true;
        BaseNode properties = new PropertiesNode();
        // The properties node's aggregateChild is an attached Target, so the pass reaches it
        // through properties and counts exactly one update.
        properties.aggregateChild = target;
        nodes.properties.add(properties);
        EventNode events = new EventNode();
        // This event node's aggregateChild is a freshly built BaseNode. After the pass, the node's
        // state must be Ar.Inactive.
        events.aggregateChild = new BaseNode();
        nodes.modifierNodes.add(events);

        process(nodes).invoke();
        assertEquals(1, target.updates);
        assertEquals(Ar.Inactive, events.state);
        assertTrue(ran[0]);
        assertTrue(nodes.properties.isEmpty() && nodes.targetNodes.isEmpty() && nodes.modifierNodes.isEmpty());
    }

    @Test
    public void nodesQueuedWhileProcessingAreAnError() {
        FocusNodes[] self = new FocusNodes[1];
        // The callback queues a new node while the pass is running, so invoke must throw
        // IllegalStateException. The array lets the lambda reach the FocusNodes instance it is
        // handed to.
        self[0] = new FocusNodes(() -> self[0].properties.add(new PropertiesNode()));
        assertThrows(IllegalStateException.class, () -> process(self[0]).invoke());
    }

    @Test
    public void anOwnersActionRunsOnlyWhileItsTargetIsInactive() {
        Target root = new Target();
        int[] runs = new int[1];
        androidx.compose.ui.focus.b owner = new androidx.compose.ui.focus.b(root, () -> runs[0]++);
        FocusTask task = new FocusTask(0, owner, androidx.compose.ui.focus.b.class, "run", "run()V", 0, 3);
        task.invoke();
        // After focusState is set to Ar.Active, the second invoke must not run the action, so runs
        // stays at 1.
        root.focusState = Ar.Active;
        task.invoke();
        assertEquals(1, runs[0]);
    }
}
