package app.media;

/** Compose runtime stand-in: the composable lambda under its fuller name. */
public class ComposableLambdaImpl extends ContentLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
