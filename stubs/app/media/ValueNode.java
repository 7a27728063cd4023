package app.media;

/** Compose UI stand-in: a node that provides a value to the nodes under it. */
public interface ValueNode {
    Object getValue();
}
