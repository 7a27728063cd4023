/*
 * Accessibility delegate that fills in the node info for one layout node. It runs the wrapped
 * delegate first, hides the node when the helper's isHidden() is true, sets the virtual parent,
 * and adds traversal-before and traversal-after links.
 */
package app.media;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.media.gA;

public final class SemanticsDelegate extends AccessibilityDelegateBase
{
    public final HoverView view;
    public final LayoutNodeRef node;
    public final HoverView hostView;
    
    public SemanticsDelegate(final HoverView view, final LayoutNodeRef node, final HoverView hostView) {
        super();
        this.view = view;
        this.node = node;
        this.hostView = hostView;
    }
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final NodeInfoWrapper wrapper) {
        final AccessibilityNodeInfo info = wrapper.info;
        // The original delegate runs first, so the parent and traversal values set below replace
        // whatever it wrote.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        final HoverView r = this.view;
        final AccessibilityHelper w = r.accessibility;
        if (w.isHidden()) {
            info.setVisibleToUser(false);
        }
        final LayoutNodeRef s = this.node;
        // nearest ancestor that carries semantics
        LayoutNodeRef layoutNodeRef = null;
        for (LayoutNodeRef t = s.getParent(); t != null; t = t.getParent()) {
            if (t.nodes.has(8)) {
                layoutNodeRef = t;
                break;
            }
        }
        Integer d;
        if (layoutNodeRef != null) {
            d = layoutNodeRef.semanticsId;
        }
        else {
            d = null;
        }
        int n;
        // No matching ancestor, or an ancestor whose id equals the semantics root's id, gives -1.
        // With root id 1, for example, an ancestor with id 1 gives -1, which makes the host view
        // itself the parent.
        if (d != null) {
            n = d;
            if (n == r.getSemanticsOwner().rootNode().id) {
                n = -1;
            }
        }
        else {
            n = -1;
        }
        final HoverView h = this.hostView;
        // The chosen parent id is also stored on the wrapper.
        wrapper.virtualParentId = n;
        info.setParent(h, n);
        final int d2 = s.semanticsId;
        // A value of -1 means no traversal link. Otherwise the result of gA.F0 is used when it is
        // non-null, and the virtual id under the host view is used when it is null.
        final int e = w.traversalBefore.get(d2);
        if (e != -1) {
            final AndroidViewHolder androidViewHolder = gA.F0(r.getAndroidViewsHandler$ui_release(), e);
            if (androidViewHolder != null) {
                info.setTraversalBefore(androidViewHolder);
            }
            else {
                info.setTraversalBefore(h, e);
            }
            // The extra is added under beforeKey here and under afterKey for the after link.
            HoverView.addTraversalExtra(r, d2, info, w.beforeKey);
        }
        final int e2 = w.traversalAfter.get(d2);
        if (e2 != -1) {
            final AndroidViewHolder androidViewHolder2 = gA.F0(r.getAndroidViewsHandler$ui_release(), e2);
            if (androidViewHolder2 != null) {
                info.setTraversalAfter(androidViewHolder2);
            }
            else {
                info.setTraversalAfter(h, e2);
            }
            HoverView.addTraversalExtra(r, d2, info, w.afterKey);
        }
    }
}
