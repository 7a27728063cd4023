package app.media;

/**
 * Adds one shelf to the home list under its key; while the shelf holds focus, its key is the
 * list's last focused one, so that coming back to Home scrolls to it.
 */
public final class ShelfBuilder {
    private ShelfBuilder() {
    }

    public static void add(LazyListScope scope, Object listState, String[] lastFocused, String key, Object content) {
        scope.item(key, null, new ShelfItem(lastFocused, key, content));
    }

    /** One shelf: a box that notes the focus, around the shelf's content. */
    static final class ShelfItem implements TripleArgFunction, Ls {
        final String[] lastFocused;
        final String key;
        final Object content;

        ShelfItem(String[] lastFocused, String key, Object content) {
            this.lastFocused = lastFocused;
            this.key = key;
            this.content = content;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            ComposerImpl c = (ComposerImpl) composer;
            c.startNode();
            if (c.inserting) {
                c.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            c.apply(BoxLayouts.boxPolicy(o1.d, false), NodeSetters.SET_MEASURE_POLICY);
            c.apply(androidx.compose.ui.focus.a.c(ModifierCompanion.INSTANCE, this), NodeSetters.SET_MODIFIER);
            ContentLambda.callN(content, c, 0);
            c.endNode();
            return UnitObject.INSTANCE;
        }

        @Override
        public Object a(Object focusState) {
            if (((FocusStateValue) focusState).hasFocus()) {
                lastFocused[0] = key;
            }
            return UnitObject.INSTANCE;
        }
    }
}
