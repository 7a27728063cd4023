/*
 * Captures the holder's attachScope at construction. It also gathers, into an IntHashSet, the node
 * of each child returned by LayoutNodeHolder.collectChildren(q, 4) that passes the predicate.
 */
package app.media;

import java.util.List;

public final class NodeCollector {
    public final AttachScope layout;
    public final IntHashSet nodes;

    public NodeCollector(LayoutNodeHolder q, NodePredicate nodePredicate) {
        this.layout = q.attachScope;
        int[] emptyArray = EmptyInts.VALUES;
        this.nodes = new IntHashSet();
        List children = LayoutNodeHolder.collectChildren(q, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            LayoutNodeHolder child = (LayoutNodeHolder) children.get(i);
            if (nodePredicate.test(child.node)) {
                this.nodes.add(child.node);
            }
        }
    }
}
