package app.media;

public abstract class LambdaBase2 extends SuspendLambdaBase implements ArityFunction {
    public final int arity;

    public LambdaBase2(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /**
     * While there is no completion, the lambda renders itself through LambdaRenderer. Once it has
     * a completion, the base toString is used.
     */
    @Override
    public final String toString() {
        if (this.completion == null) {
            ReflectionFactory.factory.getClass();
            String renderLambdaToString = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
