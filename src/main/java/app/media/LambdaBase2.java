package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase2 extends ContinuationBase {
    public final int arity;

    public LambdaBase2(int arity, Continuation continuation) {
        super(arity, continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /**
     * While there is no completion, the lambda renders itself through Reflection. Once it has
     * a completion, the base toString is used.
     */
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
