package app.media;

import app.media.Ls;

/**
 * Reports no merging (isFixed) or clearing (isEnabled) of descendants and hands the attach pass
 * (dispatch) to the wrapped block.
 */
public final class DelegatingLayoutNode extends BaseNode implements NodeMarker
{
    public final LambdaBase block;
    
    public DelegatingLayoutNode(final Ls block) {
        this.block = (LambdaBase)block;
    }
    
    @Override
    public final boolean isFixed() {
        return false;
    }
    
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final void dispatch(final AttachScope attachScope) {
        ((Ls)this.block).a(attachScope);
    }
}
