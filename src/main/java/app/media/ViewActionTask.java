/*
 * Runnable that applies one of four overlay changes chosen by kind: hide the controls, hide the
 * lock button, clear the seek labels and state, or hide the hint.
 */
package app.media;

public final class ViewActionTask implements Runnable {

    public final int kind;
    public final PlayerOverlay overlay;

    public ViewActionTask(PlayerOverlay playerOverlay, int i) {
        this.kind = i;
        this.overlay = playerOverlay;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.overlay.hideControls();
                return;
            case 1:
                PlayerOverlay playerOverlay = this.overlay;
                if (playerOverlay.controlsLocked) {
                    // Visibility 8 is View.GONE. The lock button is hidden only while the controls
                    // are locked; otherwise nothing changes.
                    playerOverlay.lockButton.setVisibility(8);
                    return;
                }
                return;
            case 2:
                PlayerOverlay seekOverlay = this.overlay;
                seekOverlay.leftSeekLabel.setVisibility(8);
                seekOverlay.rightSeekLabel.setVisibility(8);
                seekOverlay.seekStepMs = 0;
                seekOverlay.seekDirection = 0;
                return;
            // Any kind other than 0, 1 or 2 lands here and hides the hint layout.
            default:
                this.overlay.hintLayout.setVisibility(8);
                return;
        }
    }
}
