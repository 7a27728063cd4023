package app.media;

import app.tela.player.P2pLoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the P2P user (kind 0) or password (kind 1) changes, hides the error. */
public final class FieldWatcher implements Function1<Object, Unit> {
    public final P2pLoginActivity activity;
    public final int kind;

    public FieldWatcher(P2pLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object text) {
        this.activity.errorView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
