/*
 * A continuation frame that saves the resumed value, sets the sign bit of label and re-enters
 * ArraysUtil.coroutineScope with null and this frame.
 */
package app.media;

import kotlin.coroutines.Continuation;

public final class SuspendCall extends Continuation2 {
    public AbstractBuffer scope;
    public ValueHolder flow;
    public Object input;
    public int label;

    public SuspendCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object ctxObj) {
        this.input = ctxObj;
        this.label |= Integer.MIN_VALUE;
        return ArraysUtil.coroutineScope(null, this);
    }
}
