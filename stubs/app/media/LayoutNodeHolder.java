package app.media;

import java.util.ArrayList;
import java.util.List;

/** Compose UI stand-in: a semantics node, its id (node), its attach scope and the nodes under it. */
public final class LayoutNodeHolder {
    public final int node;
    public final AttachScope attachScope;
    public final ArrayList<LayoutNodeHolder> children = new ArrayList<>();

    public LayoutNodeHolder(int node, AttachScope attachScope) {
        this.node = node;
        this.attachScope = attachScope;
    }

    /** The children of holder (flags as the runtime passes them: 4 keeps merged nodes out). */
    public static List<LayoutNodeHolder> collectChildren(LayoutNodeHolder holder, int flags) {
        return holder.children;
    }
}
