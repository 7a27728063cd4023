package app.media;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The block as a composable lambda under the given key. */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Marker5 composer) {
        return new ComposableLambdaImpl(key, block, true);
    }
}
