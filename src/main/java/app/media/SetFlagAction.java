/*
 * Zero-argument action that stores a fixed boolean into a StateSource's enabled field and then
 * runs the source's callback, if it has one.
 */
package app.media;

public final class SetFlagAction extends LambdaBase implements Action {
    public final StateSource holder;
    public final boolean value;

    public SetFlagAction(StateSource stateSource, boolean z) {
        super(0);
        this.holder = stateSource;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        StateSource stateHolder = this.holder;
        // The flag is written before the callback runs, so the callback sees the new value.
        stateHolder.enabled = this.value;
        FunctionAdapter functionAdapter = stateHolder.callback;
        if (functionAdapter != null) {
            ((Action) functionAdapter).invoke();
        }
        return UnitObject.INSTANCE;
    }
}
