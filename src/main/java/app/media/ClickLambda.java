package app.media;

/** The update dialog's retry button: bumps the retry counter, which starts the download again. */
public final class ClickLambda implements Action {
    public final int kind;
    public final MutableIntState counter;

    public ClickLambda(int kind, MutableIntState counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        counter.setIntValue(counter.getIntValue() + 1);
        return UnitObject.INSTANCE;
    }
}
