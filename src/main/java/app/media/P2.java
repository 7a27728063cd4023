package app.media;

import java.util.List;

/** The restart block of TextFieldRenderer.renderSpans: composes the same spans again. */
public final class P2 implements BinaryOperation {
    public final int changed;
    public final int kind;
    public final Object spans;
    public final Object list;

    public P2(int changed, int kind, Object spans, Object list) {
        this.changed = changed;
        this.kind = kind;
        this.spans = spans;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        TextFieldRenderer.renderSpans((y4) spans, (List) list, (jf) composer, SetFactory.changedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }
}
