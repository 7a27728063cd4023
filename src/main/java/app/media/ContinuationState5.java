/*
 * Keeps the fields firstMatching needs across a suspension. invokeSuspend stores the resumed value
 * and calls firstMatching again with this object, so the saved collector, filter, cursor and label
 * carry the work forward.
 */
package app.media;

// Holds the suspended state of PlayerUiKt.firstMatching.
public final class ContinuationState5 extends Continuation2 {
    public ItemCollector collector;
    public ItemFilter filter;
    public ItemCursor cursor;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, a flag firstMatching can test to tell a resume from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        // The argument slots are null; the call depends on the state held in this object.
        return PlayerUiKt.firstMatching(null, null, this);
    }

    public ContinuationState5(ContinuationRef completion) {
        super(completion);
    }
}
