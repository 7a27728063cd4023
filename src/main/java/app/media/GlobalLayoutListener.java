/*
 * Forwards every global layout pass of a view tree to the held HoverView by invalidating its
 * layout.
 */
package app.media;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverView hoverView;

    public GlobalLayoutListener(HoverView hoverView) {
        this.hoverView = hoverView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.hoverView.invalidateLayout();
    }
}
