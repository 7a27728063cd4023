package app.media;

/** Compose runtime stand-in: rememberComposableLambda under a shortened name. */
public final class I8 {
    /** The rectangle shape. */
    public static final iT t = new iT(0);

    private I8() {
    }

    /** The composable lambda remembered at this point, its block replaced on each composition. */
    public static ContentLambda M(int key, Object block, Object composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerImpl.EMPTY || ((ContentLambda) lambda).block != block) {
            lambda = new ComposableLambdaImpl(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        return (ContentLambda) lambda;
    }

    /** clipToBounds, kept as data. */
    public static ModifierBase s(UiModifier modifier) {
        return modifier.then(new ModifierElement("clipToBounds"));
    }

    /** A scrollable list's fling behaviour, kept as data. */
    public static ModifierBase z(UiModifier modifier, Object flingBehavior) {
        return modifier.then(new ModifierElement("flingBehavior", flingBehavior));
    }

    /** A list's snapping fling behaviour, remembered; kept as data: the list state it snaps. */
    public static Object O(MutableIntState state, int snapPosition, Object[] keys, Object composerArg, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Object behavior = composer.rememberedValue();
        if (behavior == ComposerImpl.EMPTY) {
            behavior = new ModifierElement("snapFling", state);
            composer.updateRememberedValue(behavior);
        }
        return behavior;
    }

    /** ensureActive: throws the cancellation once the job of context is cancelled. */
    public static void y(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
