package app.media;

/** The dispose function of an effect; kind 2 removes a back-press callback. */
public final class Wrapper implements kotlin.jvm.functions.Function0<Object> {
    private final Object target;
    private final int kind;

    public Wrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((Pointer) target).remove();
        }
        return UnitObject.INSTANCE;
    }
}
