/*
 * Lifecycle node whose attach step hands the slot editor and tracker to DispatcherPool.dispatch;
 * DEFAULT is built with 0, 0, 3.
 */
package app.media;

public final class FixedSampleStep extends LifecycleNode {
    public static final FixedSampleStep DEFAULT = new FixedSampleStep(0, 0, 3);

    @Override
    public final void onAttach(OperationArgs owner, NodeApplier source, SlotEditor target, RememberTracker context) {
        DispatcherPool.dispatch(target, context);
    }

    public FixedSampleStep(int first, int second, int third) {
        super(first, second, third);
    }
}
