package app.media;

import app.tela.player.SourceActivity;

/** Kind 7: the source chosen last time, as the source screen stored it ("" before any). */
public final class LazyInitializer implements Action {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((SourceActivity) this.owner).getSharedPreferences("fluxo_source", 0).getString("last", "");
    }
}
