package app.media;

import java.util.List;

/** One number of a numbered row: its text, in the accent colour when it is the state's current number. */
public final class RowItemLambda implements FourArgFunction {
    public final List items;
    public final Object flingBehavior;
    public final EP current;
    public final int kind;

    public RowItemLambda(List items, Object flingBehavior, EP current, int kind) {
        this.items = items;
        this.flingBehavior = flingBehavior;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        Integer number = (Integer) items.get((Integer) index);
        long color = number.equals(current.k()) ? Palette.accent : Palette.text;
        F70.b(String.valueOf(number), ModifierCompanion.INSTANCE, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Marker5) composer, 0, 0, 131064);
        return UnitObject.INSTANCE;
    }
}
