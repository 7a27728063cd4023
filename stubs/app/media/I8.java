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

    /** Canvas: an empty node that draws onDraw behind it. */
    public static void b(KJ modifier, Ls onDraw, jf composer, int changed) {
        Spacers.spacer((Marker5) composer, androidx.compose.ui.draw.a.a(modifier, onDraw));
    }

    /** clipToBounds, kept as data. */
    public static ModifierBase s(UiModifier modifier) {
        return modifier.then(new ModifierElement("clipToBounds"));
    }

    /** A row's modifier that gives focus back to its remembered item (see ItemFocus.restoreFocus). */
    public static KJ z(UiModifier modifier, Object focusState) {
        return ItemFocus.restoreFocus(modifier, (ItemFocusState) focusState);
    }

    /** A row's remembered focus (see ItemFocus.rememberFocus). */
    public static Object O(MutableIntState state, int initialIndex, Object[] keys, Object composerArg, int changed, int defaults) {
        return ItemFocus.rememberFocus(state, initialIndex, keys, composerArg, changed, defaults);
    }

    /** ensureActive: throws the cancellation once the job of context is cancelled. */
    public static void y(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** LazyLayoutPinnableItem: nothing is pinned in this stand-in, so the item's content is composed as it is. */
    public static void c(Object key, int index, Object pinnedItems, Object content, Object composer, int changed) {
        ContentLambda.callN(content, composer, 0);
    }
}
