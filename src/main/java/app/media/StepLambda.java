/*
 * Saves one StepItem call's arguments; invoke, run by the composer as the row's restart block,
 * calls StepItem again with them.
 */
package app.media;

/** Restart of one network test row with the same step and modifier. */
public final class StepLambda implements BinaryOperation {
    public final int flags;
    public final int kind;
    public final NetworkStep step;
    public final Modifier modifier;

    public StepLambda(int flags, int kind, NetworkStep step, Modifier modifier) {
        this.flags = flags;
        this.kind = kind;
        this.step = step;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting the lowest bit of the saved flags marks the rerun as forced.
        NetworkTestUi.StepItem(step, modifier, (Marker5) composer, flags | 1);
        return UnitObject.INSTANCE;
    }
}
