package app.media;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a two-argument operation to ScopedFunction by passing the scope and the value straight to
 * it.
 */
public final class PairFunction implements ScopedFunction {

    public final LambdaBase operation;
    public final LambdaBase mapper;

    /**
     * Both arguments are cast to LambdaBase, so anything else fails here with ClassCastException.
     */
    public PairFunction(BinaryOperation binaryOperation, Function1 function1) {
        this.operation = (LambdaBase) binaryOperation;
        this.mapper = (LambdaBase) function1;
    }

    @Override
    public final Object applyScoped(Scope scope, Object value) {
        return ((BinaryOperation) this.operation).invoke(scope, value);
    }
}
