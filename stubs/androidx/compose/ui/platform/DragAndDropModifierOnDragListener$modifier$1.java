// Compose UI stand-in: the root modifier of the drag and drop listener (kept as data).
package androidx.compose.ui.platform;

import app.media.DragAndDropListener;

public final class DragAndDropModifierOnDragListener$modifier$1 {
    public final DragAndDropListener owner;

    public DragAndDropModifierOnDragListener$modifier$1(DragAndDropListener owner) {
        this.owner = owner;
    }
}
