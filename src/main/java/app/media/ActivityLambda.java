package app.media;

import app.tela.player.LicenseActivity;

/**
 * For a host activity's view model: kind 0 the factory, kind 1 the store, kind 2 the creation
 * extras. On the licence screen kind 2 is its action: check the licence now.
 */
public final class ActivityLambda implements Action {
    public final HostActivity owner;
    public final int kind;

    public ActivityLambda(HostActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelFactory(this.owner.getApplication(), this.owner, this.owner.getIntent().getExtras());
            case 1:
                return this.owner.viewModelStore;
            default:
                if (this.owner instanceof LicenseActivity) {
                    ((LicenseActivity) this.owner).playerController.nudge();
                    return UnitObject.INSTANCE;
                }
                return this.owner.getIntent().getExtras();
        }
    }
}
