package app.media;

/** The rollback button (kind 2): the update dialog opens for this earlier release. */
public final class RollbackAction implements Action {
    public final Release release;
    public final MutableState dialog;
    public final int kind;

    public RollbackAction(Release release, MutableState dialog, int kind) {
        this.release = release;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.setValue(release);
        return UnitObject.INSTANCE;
    }
}
