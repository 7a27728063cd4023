package app.media;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public final ActionHandler owner;
    public Object result;
    public ActionHandler savedRef;
    public Object savedState;

    public ResumeContinuation(ActionHandler actionHandler, Jg continuation) {
        super(continuation);
        this.owner = actionHandler;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering emit. This marks the call as a resume
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
