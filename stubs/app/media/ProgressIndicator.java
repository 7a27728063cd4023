package app.media;

/**
 * Compose runtime stand-in: the circular progress indicator, a node carrying its modifier and
 * shown on the screen text as "[progress]" (nothing is drawn).
 */
public final class ProgressIndicator {
    public static final String TEXT = "[progress]";

    private ProgressIndicator() {
    }

    /**
     * Color, stroke width, track colour and stroke cap go unused here; the Compose indicator draws
     * its arc with them.
     */
    public static void draw(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1);
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.apply((defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        c.currentNode().text = TEXT;
        c.endNode();
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsContent((Modifier) modifier, color, strokeWidth, trackColor, strokeCap, changed, defaults);
        }
    }

    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        draw(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
