package app.media;

import android.content.Context;
import android.view.ViewGroup;
import java.util.HashMap;

/** Compose UI stand-in: the host view's group of platform-view holders, paired with their layout nodes both ways. */
public final class AndroidViewsHandler extends ViewGroup {
    private final HashMap<AndroidViewHolder, LayoutNodeRef> holderToLayoutNode = new HashMap<>();
    private final HashMap<LayoutNodeRef, AndroidViewHolder> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap<AndroidViewHolder, LayoutNodeRef> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<LayoutNodeRef, AndroidViewHolder> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
