/*
 * Draws the notice's title in bold at 20 sp and its detail at 15 sp, in the title and secondary
 * palette colours, then an OK button that runs the given action.
 */
package app.media;

import app.fluxoplay.tv.R;

/**
 * Body of the notice dialog: its title, its message, and a button that takes the focus and
 * dismisses it.
 */
public final class NoticeContent implements BinaryOperation {
    public final NoticeData notice;
    public final Action action;
    public final xr actionFocus;

    public NoticeContent(NoticeData notice, Action action, xr actionFocus) {
        this.notice = notice;
        this.action = action;
        this.actionFocus = actionFocus;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        TextComposable.Text(notice.title, null, Palette.titleText, SpUnits.sp(20), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131050);
        TextComposable.Text(notice.detail, null, Palette.secondaryText, SpUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        // The focus modifier ties the button to actionFocus, so a focus request on that requester
        // lands on OK.
        UiComponents.TextButton(StringResolverCompose.stringResource(R.string.ui_notice_ok, c), action, androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, actionFocus), false, false, null, c, 0, 56);
        return UnitObject.INSTANCE;
    }
}
