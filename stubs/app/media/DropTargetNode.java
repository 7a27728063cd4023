package app.media;

import java.util.ArrayList;

/**
 * Compose UI stand-in: a drag and drop node with the nodes under it. A node takes part in a drag
 * only through a target set on it; no app screen sets one, so drags reach no target here.
 */
public class DropTargetNode extends BaseNode implements DragAndDropTraversable {
    public final ArrayList<DropTargetNode> children = new ArrayList<>();
    public DropTargetNode target;

    public boolean accepts(EventBox event) {
        return target != null;
    }

    public void onStarted(EventBox event) {
        if (target != null) {
            target.onStarted(event);
        }
    }

    public void onEntered(EventBox event) {
        if (target != null) {
            target.onEntered(event);
        }
    }

    public void onMoved(EventBox event) {
        if (target != null) {
            target.onMoved(event);
        }
    }

    public void onExited(EventBox event) {
        if (target != null) {
            target.onExited(event);
        }
    }

    public boolean onDrop(EventBox event) {
        return target != null && target.onDrop(event);
    }

    public void onEnded(EventBox event) {
        if (target != null) {
            target.onEnded(event);
        }
    }
}
