/*
 * An Action that reports, in mode 0, whether owner.position is above zero, and in any other mode
 * whether it is below owner.count.
 */
package app.media;

public final class ListCheckLambda extends LambdaBase implements Action {
    public final int mode;
    public final Stepper owner;

    public ListCheckLambda(Stepper receiver, int i) {
        super(0);
        this.mode = i;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return owner.position.getIntValue() > 0;
            default:
                return owner.position.getIntValue() < owner.count.getIntValue();
        }
    }
}
