package app.media;

/**
 * A reference to a function or constructor, as Kotlin's FunctionReferenceImpl, but typed as a
 * function of Object (FunctionReferenceImpl is a raw function type, which no Java class can
 * combine with the app's Function0<Object> interfaces).
 */
public abstract class FunctionAdapter extends kotlin.jvm.internal.CallableReference implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public FunctionAdapter(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, flags, owner, NO_RECEIVER, name, signature);
    }

    /** A reference bound to a receiver. */
    public FunctionAdapter(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        throw new UnsupportedOperationException("no reflection for " + getName());
    }
}
