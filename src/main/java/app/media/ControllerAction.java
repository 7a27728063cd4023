package app.media;

/** The settings' clear-history button (kind 7): the watch history is emptied and saved. */
public final class ControllerAction implements Action {
    public final MutableState dialog;
    public final int kind;

    public ControllerAction(MutableState dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppSettings.watchHistory.clear();
        AppSettings.INSTANCE.persistWatchHistory();
        return UnitObject.INSTANCE;
    }
}
