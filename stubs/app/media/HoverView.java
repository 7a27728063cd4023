package app.media;

import android.app.Activity;

/** Compose runtime stand-in: the owner view under another name (c2 is the one made). */
public class HoverView extends ComposeHostView implements JobDispatcher {
    private final DragAndDropListener dragAndDropManager = new DragAndDropListener();
    /** The last motion event seen, kept to send again (hover) once the content has changed. */
    public android.view.MotionEvent lastMotionEvent;
    public long lastHoverTime;
    /** Ends a hover: the kept event is dropped. */
    public final Runnable hoverRunnable = () -> lastMotionEvent = null;
    private AndroidViewsHandler androidViewsHandler;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public final AccessibilityHelper accessibility = new AccessibilityHelper();
    public final androidx.compose.ui.focus.FocusOwnerImpl focusOwner = new androidx.compose.ui.focus.FocusOwnerImpl(this);
    /** Set once a platform view holder has been attached to this host. */
    public boolean attached;

    public HoverView(Activity activity, Object content) {
        super(activity, content);
    }

    /** Sends the kept motion event again. */
    public static Object handleAction(HoverView view) {
        android.view.MotionEvent event = view.lastMotionEvent;
        if (event != null) {
            view.dispatchGenericMotionEvent(android.view.MotionEvent.obtain(event));
        }
        return UnitObject.INSTANCE;
    }

    /** The bounds of the focused node: nodes here are never measured, so there are none. */
    public RectBounds focusBounds() {
        return null;
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Reports a node's traversal-before or -after target (by key) in the node info's extras. */
    public static void addTraversalExtra(HoverView view, int id, android.view.accessibility.AccessibilityNodeInfo info, String key) {
        AccessibilityHelper helper = view.accessibility;
        int target = (key.equals(helper.beforeKey) ? helper.traversalBefore : helper.traversalAfter).get(id);
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }

    public DropManager getDragAndDropManager() {
        return dragAndDropManager;
    }

    /** The group holding the platform views of the composition, made on first use. */
    public AndroidViewsHandler getAndroidViewsHandler$ui_release() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new AndroidViewsHandler(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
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
