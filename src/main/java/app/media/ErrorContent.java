package app.media;

import app.fluxoplay.tv.R;

/**
 * The error shelf of the home list, shown when the film categories failed to load.
 */
public final class ErrorContent implements BinaryOperation {
    public final AsyncResult state;
    public final int kind;

    public ErrorContent(AsyncResult state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        UiComponents.ShowMessage(StringResolverCompose.stringResource(R.string.ui_load_failed, c), ModifierCompanion.INSTANCE, c, 48);
        return UnitObject.INSTANCE;
    }
}
