package app.media;

/** Compose runtime stand-in: a composable lambda held once for the whole program (a composable singleton). */
public final class AnimationSpec extends ComposableLambdaImpl {
    public AnimationSpec(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
