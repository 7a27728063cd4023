/*
 * Composes the season at one index of items as a TextButton labelled through the ui_season format
 * string, its modifier tied to the focus Player at that index.
 */
package app.media;

import android.content.Context;

import app.fluxoplay.tv.R;

import java.util.List;

/** One tab of the season row: its season's name, marked when it is the selected season; a click selects it. */
public final class RowItemLambda implements FourArgFunction {
    public final List items;
    public final Player focus;
    public final EP selection;
    public final int kind;

    public RowItemLambda(List items, Player focus, EP selection, int kind) {
        this.items = items;
        this.focus = focus;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invokeWith(Object scope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        Integer season = (Integer) items.get(i);
        // The click writes the season number into selection as an int, which moves the mark to
        // this tab on the next composition.
        Action select = () -> {
            ((IntValueState) selection).setIntValue(season);
            return UnitObject.INSTANCE;
        };
        String label = StringResolverCompose.resolveFormatted(R.string.ui_season, new Object[] {season}, (Marker5) composer);
        // The fourth argument is true for every season except the one selection.k() returns;
        // equals compares the boxed Integer by value, so 2 matches 2 whatever the boxing.
        UiComponents.TextButton(label, select, ItemFocus.itemModifier(ModifierCompanion.INSTANCE, focus, i), !season.equals(selection.k()), true, null, (UiComposer) composer, 0, 0);
        return UnitObject.INSTANCE;
    }
}
