package app.media;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * androidx AccessibilityDelegateCompat stand-in: platformDelegate is what a view is given; it
 * hands node info to onInitializeAccessibilityNodeInfo wrapped, after the view's own (originalDelegate).
 */
public abstract class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info));
        }
    };

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper wrapper) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, wrapper.info);
    }
}
