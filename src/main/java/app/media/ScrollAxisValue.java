package app.media;

/** The scroll position (kind 0) or the largest position (kind 1) of a scroll semantics node, as a float. */
public final class ScrollAxisValue implements Action {
    public final sZ node;
    public final int kind;

    public ScrollAxisValue(sZ node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        uZ state = node.x_3;
        return Float.valueOf(kind == 0 ? state.value : state.maxValue);
    }
}
