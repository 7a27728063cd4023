package app.media;

import app.fluxoplay.tv.R;

/**
 * The search field's text (kind 1): the query, or the search label while there is none, dark on
 * the light focused field.
 */
public final class FocusSurfaceContent3 implements BinaryOperation, TripleArgFunction, FourArgFunction {
    public final String query;
    public final int kind;

    public FocusSurfaceContent3(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invokeWith(scope, null, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invokeWith(null, null, composer, changed);
    }

    /** As a focus surface's content: the surface's scope and focus flag come first. */
    @Override
    public Object invokeWith(Object scope, Object focused, Object composer, Object changed) {
        Marker5 c = (Marker5) composer;
        String text = query.isEmpty() ? StringResolverCompose.stringResource(R.string.ui_search, c) : query;
        long color = Boolean.TRUE.equals(focused) ? Palette.focusedText : Palette.text;
        TextComposable.Text(text, null, color, TextUnitFactory.sp(18), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 122874);
        return UnitObject.INSTANCE;
    }
}
