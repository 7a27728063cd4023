/*
 * One-argument callback that links or unlinks an AndroidViewHolder and a LayoutNodeRef. The mode
 * is fixed at construction and selects the branch on every call.
 */
package app.media;

import app.media.Ls;

/**
 * Mode 0 attaches the holder to the layout node and mode 1 removes it. Any other mode removes it
 * and then sets attached on holder.owner.
 */
public final class LayoutNodeAttachAction extends LambdaBase implements Ls {
    public final AndroidViewHolder holder;
    public final LayoutNodeRef layoutNode;
    public final int mode;

    public LayoutNodeAttachAction(AndroidViewHolder androidViewHolder, LayoutNodeRef layoutNodeRef, int i) {
        super(1);
        this.mode = i;
        this.holder = androidViewHolder;
        this.layoutNode = layoutNodeRef;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                // In mode 0 the argument must be a JobDispatcher. Registration in the views
                // handler happens only when it is also a HoverView: both maps get the pair, the
                // holder is added as a child, and a SemanticsDelegate is registered.
                JobDispatcher owner = (JobDispatcher) obj;
                HoverView androidComposeView = owner instanceof HoverView ? (HoverView) owner : null;
                AndroidViewHolder view = this.holder;
                LayoutNodeRef layoutNode = this.layoutNode;
                if (androidComposeView != null) {
                    androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(view, layoutNode);
                    androidComposeView.getAndroidViewsHandler$ui_release().addView(view);
                    androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, view);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the embedded view stays
                    // visible to accessibility services.
                    view.setImportantForAccessibility(1);
                    ViewListeners.register(view, new SemanticsDelegate(androidComposeView, layoutNode, androidComposeView));
                }
                // When the owner is not a HoverView, the handler maps are left untouched, but the
                // holder still adopts its inner view. The parent check keeps a second mode 0 call
                // from adding the view again.
                if (view.getView().getParent() != view) {
                    view.addView(view.getView());
                }
                return UnitObject.INSTANCE;
            case 1:
                DispatcherPool.remove(this.holder, this.layoutNode);
                return UnitObject.INSTANCE;
            default:
                // Removal runs before the owner flag is set.
                DispatcherPool.remove(this.holder, this.layoutNode);
                // The cast requires holder.owner to be a HoverView.
                HoverView androidComposeView2 = (HoverView) this.holder.owner;
                androidComposeView2.attached = true;
                return UnitObject.INSTANCE;
        }
    }
}
