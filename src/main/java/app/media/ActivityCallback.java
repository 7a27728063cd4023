package app.media;

import app.tela.player.LicenseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4: the licence screen's poll paused (after failed checks) or went on; a pause ends the checking. */
public final class ActivityCallback implements Function1<Boolean, Unit> {
    public final LicenseActivity activity;
    public final int kind;

    public ActivityCallback(LicenseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean paused) {
        if (paused) {
            this.activity.loading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
