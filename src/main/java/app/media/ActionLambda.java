/*
 * Packs two parameterless actions into one class and picks one by $arity, so the four Object
 * fields mean different things per branch. In case 0 they are store, action, update and task.
 * Otherwise this$0 is the range state, $rangeId the new start, $delta the new end and $minStep the
 * repeatable spec. Constructor callers must put each argument in the slot that invoke casts it
 * from.
 */
package app.media;

/**
 * $arity 0 forwards to Store.dispatch; any other value updates an infinite transition's value (mz) from the captured
 * bounds.
 */
public final class ActionLambda extends LambdaBase implements Action {
    public final int $arity;
    public final Object $delta;
    public final Object $minStep;
    public final Object $rangeId;
    public final Object this$0;

    public ActionLambda(Object rangeId, Object this0, Object delta, Object minStep, int i) {
        super(0);
        this.$arity = i;
        this.$rangeId = rangeId;
        this.this$0 = this0;
        this.$delta = delta;
        this.$minStep = minStep;
    }

    @Override // app.media.Action
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                ((Store) this.$rangeId).dispatch((Action) this.this$0, (Update) this.$delta, (CoroutineTask) this.$minStep);
                return UnitObject.INSTANCE;
            default:
                mz rangeState = (mz) this.this$0;
                Number number = rangeState.start;
                Number number2 = (Number) this.$rangeId;
                // Number.equals also compares types, so an Integer and a Long with the same value
                // still count as a change. When both bounds already match, the state is left
                // untouched.
                if (!number2.equals(number) || !((Number) this.$delta).equals(rangeState.end)) {
                    Number number3 = (Number) this.$delta;
                    rangeState.start = number2;
                    rangeState.end = number3;
                    gA.InfiniteRepeatable coroutineScope = (gA.InfiniteRepeatable) this.$minStep;
                    // A fresh RangeJob is built from the spec, the owner and the new bounds. Then
                    // running is set true, pending is cleared and dirty is set.
                    rangeState.job = new RangeJob(coroutineScope, rangeState.owner, number2, number3, null);
                    rangeState.sink.running.setValue(Boolean.TRUE);
                    rangeState.pending = false;
                    rangeState.dirty = true;
                    return UnitObject.INSTANCE;
                }
                return UnitObject.INSTANCE;
        }
    }
}
