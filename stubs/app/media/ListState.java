package app.media;

/** Compose runtime stand-in: a lazy list's scroll state; nothing scrolls here, so it keeps the first index. */
public final class ListState {
    public int firstVisibleItemIndex;

    public ListState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
