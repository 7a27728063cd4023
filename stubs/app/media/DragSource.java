package app.media;

/** Compose UI stand-in: a node that a traversal visits. */
public interface DragSource {
}
