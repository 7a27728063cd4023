// Compose stand-in: Emits one layout node with no children (an image, an icon, a spinner, an empty box).
package app.media;

final class Leaf {
    private Leaf() {
    }

    static void emit(Marker5 composer, UiModifier modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.currentNode().setModifier(modifier == null ? ModifierCompanion.INSTANCE : modifier);
        c.endNode();
    }
}
