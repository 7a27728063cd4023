// Compose stand-in: LazyColumn and LazyRow. The list is one node carrying the modifier; its
// builder fills a LazyListScope, whose items are then composed in order (nothing is scrolled out
// of view).
package app.media;

public final class LazyLists {
    private LazyLists() {
    }

    public static void list(String kind, UiModifier modifier, Object content, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.apply(new MeasurePolicy(kind), NodeSetters.SET_MEASURE_POLICY);
        c.apply(modifier == null ? ModifierCompanion.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        LazyListScope scope = new LazyListScope();
        ContentLambda.call1(content, scope);
        scope.compose(c);
        c.endNode();
    }
}
