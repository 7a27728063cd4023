/*
 * A node that never reports itself as fixed, reports enabled from its mutable flag, and forwards
 * each dispatched AttachScope to its delegate Extractor.
 */
package app.media;

public final class StateHolder2 extends BaseNode implements NodeMarker {
    public boolean enabled;
    public Extractor delegate;

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void dispatch(AttachScope scope) {
        delegate.accept(scope);
    }
}
