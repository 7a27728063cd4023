package app.media;

public final class FlowRowComposable {
    private FlowRowComposable() {
    }

    /**
     * A row whose children wrap to new lines when space runs out: here one node with the modifier
     * and the horizontal arrangement, holding the content (called with its scope).
     */
    public static void FlowRow(UiModifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, Object content, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        c.apply(RowLayout.rowMeasurePolicy(horizontalArrangement, PlayerHelper.NEGATIVE_BIAS, c, 0), NodeSetters.SET_MEASURE_POLICY);
        c.apply(modifier == null ? ModifierCompanion.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        ContentLambda.callN(content, FlowRowScope.INSTANCE, c, 0);
        c.endNode();
    }
}
