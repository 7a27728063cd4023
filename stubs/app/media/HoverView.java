package app.media;

import android.app.Activity;

/** Compose runtime stand-in: the owner view under another name (c2 is the one made). */
public class HoverView extends ComposeHostView {
    public HoverView(Activity activity, Object content) {
        super(activity, content);
    }

    /** A global layout happened: the tree is laid out again (nothing is measured here). */
    public void invalidateLayout() {
        requestLayout();
    }

    private SnapshotObserver snapshotObserver;

    public SnapshotObserver getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new SnapshotObserver();
        }
        return snapshotObserver;
    }

    /** States changed: the observed reads of nodes are told after the content composes again. */
    @Override
    public void recompose() {
        super.recompose();
        if (snapshotObserver != null) {
            snapshotObserver.changed();
        }
    }
}
