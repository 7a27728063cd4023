package app.media;

/** A node of a tree whose leaves SwitchFunction finds and counts. */
public interface Node {
}
