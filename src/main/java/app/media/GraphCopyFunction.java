/*
 * Guava Function bound to one graph and one node. Each apply call passes the graph, that node and
 * its input to a static helper: ImmutableNetwork when mode is 0, ImmutableValueGraph for every
 * other mode.
 */
package app.media;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphCopyFunction implements Function {
    public final int mode;
    public final Object graph;
    public final Object node;

    public GraphCopyFunction(Object obj, int i, Object obj2) {
        this.mode = i;
        this.graph = obj;
        this.node = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ImmutableNetwork.i((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.node, obj);
        }
    }
}
