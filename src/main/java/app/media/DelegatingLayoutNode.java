package app.media;

import app.media.Ls;

/**
 * Reports no merging or clearing of descendants and hands attach to the wrapped block.
 */
public final class DelegatingLayoutNode extends BaseNode implements NodeMarker
{
    public final LambdaBase block;
    
    public DelegatingLayoutNode(final Ls block) {
        this.block = (LambdaBase)block;
    }
    
    @Override
    public final boolean mergesDescendants() {
        return false;
    }
    
    @Override
    public final boolean clearsDescendants() {
        return false;
    }
    
    @Override
    public final void attach(final AttachScope attachScope) {
        ((Ls)this.block).a(attachScope);
    }
}
