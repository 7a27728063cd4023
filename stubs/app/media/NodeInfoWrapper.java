package app.media;

import android.view.accessibility.AccessibilityNodeInfo;

/** androidx AccessibilityNodeInfoCompat stand-in: the platform node info and the virtual parent id set on it. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int virtualParentId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
