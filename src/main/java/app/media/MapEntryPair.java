/*
 * Pairs a key function and a value function with a sink; the getters hand the stored functions
 * back as UnaryFunction.
 */
package app.media;

public final class MapEntryPair implements KeyValueEntry {
    public final LambdaBase key;
    public final LambdaBase value;
    public final Sink sink;

    public MapEntryPair(UnaryFunction lambda, UnaryFunction lambda2, Sink sink) {
        // Both arguments must be LambdaBase instances, or these casts throw ClassCastException.
        this.key = (LambdaBase) lambda;
        this.value = (LambdaBase) lambda2;
        this.sink = sink;
    }

    public final UnaryFunction getKey() {
        return (UnaryFunction) this.key;
    }

    public final UnaryFunction getValue() {
        return (UnaryFunction) this.value;
    }
}
