package app.media;

/** A node holding other nodes. */
public class GroupNode implements Node {
}
