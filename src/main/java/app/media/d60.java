package app.media;

/**
 * A suspend lambda under the short member names some decompiled lambdas use: f runs it, h makes
 * its fresh copy, k is its body.
 */
public abstract class d60 extends ContinuationBase {
    public d60(int arity, Jg completion) {
        super(arity, completion);
    }

    public abstract Object k(Object result);

    public abstract Jg h(Object value, Jg completion);

    public Object f(Object receiver, Object completion) {
        return super.invoke(receiver, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public final Jg create(Object value, Jg completion) {
        return h(value, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return f(receiver, completion);
    }
}
