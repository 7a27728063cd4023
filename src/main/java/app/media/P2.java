package app.media;

/**
 * The restart block of a composable that takes its arguments again: kind 1 renders text spans
 * again (TextFieldRenderer.renderSpans), kind 5 one lazy item (LazyItemProvider.e).
 */
public final class P2 implements BinaryOperation {
    public final Object first;
    public final int index;
    public final Object second;
    public final int changed;
    public final int kind;

    public P2(int changed, int kind, Object spans, Object list) {
        this(spans, 0, list, changed, kind);
    }

    public P2(Object first, int index, Object second, int changed, int kind) {
        this.first = first;
        this.index = index;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 5) {
            ((LazyItemProvider) first).e(index, second, (jf) composer, changed | 1);
        } else {
            TextFieldRenderer.renderSpans((y4) first, (java.util.List) second, (jf) composer, changed | 1);
        }
        return UnitObject.INSTANCE;
    }
}
