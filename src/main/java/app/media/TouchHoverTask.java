/*
 * Action bound to a HoverView, where mode picks the work. Mode 0 re-checks the view's last motion
 * event; for a hover move or enter, it stamps lastHoverTime and posts hoverRunnable. Any other
 * mode delegates to HoverView.handleAction.
 */
package app.media;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class TouchHoverTask extends LambdaBase implements Action {
    public final int mode;
    public final HoverView view;

    public TouchHoverTask(HoverView hoverView, int i) {
        super(0);
        this.mode = i;
        this.view = hoverView;
    }

    @Override // app.media.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MotionEvent motionEvent = this.view.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // 7 = ACTION_HOVER_MOVE, 9 = ACTION_HOVER_ENTER
                    if (actionMasked == 7 || actionMasked == 9) {
                        // Uses the uptime clock, the same time base as MotionEvent event times.
                        this.view.lastHoverTime = SystemClock.uptimeMillis();
                        HoverView hoverView = this.view;
                        hoverView.post(hoverView.hoverRunnable);
                    }
                }
                return UnitObject.INSTANCE;
            default:
                return HoverView.handleAction(this.view);
        }
    }
}
