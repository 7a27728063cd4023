package app.media;

/** Compose foundation stand-in: what a lazy list's beyond-bounds layout reads of its state. */
public interface LazyListState {
    int getItemCount();
}
