/*
 * Holds two captured values, a kind selector and changed flags, and when invoked with a composer
 * and an Integer forwards them to one of two composable helpers, then returns the unit object.
 */
package app.media;

public final class ComposeContentLambda implements BinaryOperation {
    public final Object apply;
    public final Object arg;
    public final int changedFlags;
    public final int kind;

    public ComposeContentLambda(int changedFlags, int kind, Object apply, Object arg) {
        this.kind = kind;
        this.apply = apply;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 treats both captured values as strings for LabeledText; any other kind treats
        // apply as an Action and arg as a Je for ContentBox.
        switch (kind) {
            case 0:
                Marker5 composer = (Marker5) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on in the stored flags before JobFactory.J derives the
                // value passed down, and the Integer argument is only unboxed, never read.
                int updateChangedFlags = JobFactory.J(changedFlags | 1);
                AppUtils.LabeledText((String) apply, (String) arg, composer, updateChangedFlags);
                return UnitObject.INSTANCE;
            default:
                Marker5 composer2 = (Marker5) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = JobFactory.J(changedFlags | 1);
                Je content = (Je) arg;
                SetupUtils.ContentBox((Action) apply, content, composer2, updateChangedFlags2);
                return UnitObject.INSTANCE;
        }
    }
}
