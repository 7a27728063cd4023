package app.media;

/** Holds the platform drag event being dispatched. */
public final class DragEventHolder {
    public Object event;
}
