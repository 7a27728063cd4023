package app.media;

// Continuation state of PlayerUiKt.firstElement; the sign bit of label marks a resumed call.
public final class FirstElementContinuation extends ContinuationFrame {
    public MediaHubScreenContent screen;
    public ElementSource source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value and re-enters firstElement with this frame.
        return PlayerUiKt.firstElement(null, this);
    }

    public FirstElementContinuation(Jg completion) {
        super(completion);
    }
}
