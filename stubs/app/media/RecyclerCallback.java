package app.media;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView stand-in: how the child helper changes the list's children. */
public final class RecyclerCallback {
    public final RecyclerView recyclerView;

    public RecyclerCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeViewAt(int index) {
        recyclerView.children.remove(index);
    }
}
