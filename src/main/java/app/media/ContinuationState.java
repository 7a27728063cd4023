package app.media;

public final class ContinuationState extends ContinuationBase {
    public StreamRepository suspendResult;
    public String tag;
    public Object value;
    public int label;
    public final StreamRepository owner;

    public ContinuationState(StreamRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit so resolveUri resumes from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveUri(null, this);
    }
}
