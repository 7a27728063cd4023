/*
 * Only the text and modifier reach the node; unlike Compose's Text, every styling argument (color,
 * size, weight, maxLines, style) is ignored.
 */
package app.media;

/** Compose runtime stand-in: the Text composable, a node that stores its text (no layout or drawing). */
public final class TextComposable {
    private TextComposable() {
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.currentNode().setModifier(modifier == null ? ModifierCompanion.INSTANCE : modifier);
        c.currentNode().text = text;
        c.endNode();
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
