package app.media;

/** A node without children. */
public class LeafNode implements Node {
}
