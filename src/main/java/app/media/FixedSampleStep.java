package app.media;

public final class FixedSampleStep extends SampleStepBase {
    /**
     * A shared default instance. process ignores the owner and source, and dispatches only the
     * target and context.
     */
    public static final FixedSampleStep DEFAULT = new FixedSampleStep(0, 0, 3);

    @Override
    public final void process(StepOwner owner, StepSource source, StepTarget target, StepContext context) {
        DispatcherPool.dispatch(target, context);
    }

    public FixedSampleStep(int first, int second, int third) {
        super(first, second, third);
    }
}
