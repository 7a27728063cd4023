package app.media;

/** Compose UI stand-in: a node that takes part in drag and drop. */
public interface DragAndDropTraversable extends DragSource {
}
