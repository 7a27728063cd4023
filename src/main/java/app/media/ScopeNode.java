/*
 * Tree node that hands an event to its own listener and then to each enclosing ScopeNode in turn
 * through StringResolverCompose.findParent, stopping once no parent is found; getValue returns the
 * shared DEFAULT_LIST.
 */
package app.media;

public final class ScopeNode extends BaseNode implements ValueNode {
    public static final P2pPlayerUtils DEFAULT_LIST = new P2pPlayerUtils(1);
    public Listener listener;

    @Override
    public final Object getValue() {
        return DEFAULT_LIST;
    }

    public final void propagate(Event event) {
        this.listener.accept(event);
        ScopeNode scopeNode = (ScopeNode) StringResolverCompose.findParent(this);
        if (scopeNode != null) {
            scopeNode.propagate(event);
        }
    }
}
