/*
 * Starts the update by putting a DownloadingState of zero bytes out of the release's size into
 * status; the dialog state and kind are kept but not read.
 */
package app.media;

/** The update prompt's "update now" (kind 1): the download of the release starts. */
public final class ReleaseAction implements Action {
    public final Release release;
    public final MutableState status;
    public final MutableState dialog;
    public final int kind;

    public ReleaseAction(Release release, MutableState status, MutableState dialog, int kind) {
        this.release = release;
        this.status = status;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        status.setValue(new DownloadingState(0L, release.size));
        return UnitObject.INSTANCE;
    }
}
