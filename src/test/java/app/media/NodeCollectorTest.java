/*
 * Checks that NodeCollector, given a parent holder and a predicate on child ids, keeps only the
 * ids the predicate accepts and each of them once.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeCollectorTest {
    @Test
    public void keepsEachChildNodeThatPassesOnce() {
        LayoutNodeHolder parent = new LayoutNodeHolder(1, new AttachScope());
        // Ids 2 and 4 pass the even test, and the repeated 4 still counts once, so the expected
        // size is 2.
        for (int id : new int[] {2, 3, 4, 4}) {
            parent.children.add(new LayoutNodeHolder(id, parent.attachScope));
        }
        NodeCollector collector = new NodeCollector(parent, node -> node % 2 == 0);
        assertEquals(2, collector.nodes.size);
        assertTrue(collector.nodes.contains(4));
        assertFalse(collector.nodes.contains(3));
    }
}
