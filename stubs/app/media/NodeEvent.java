package app.media;

/** An event handed to nodes (no members are read). */
public class NodeEvent {
}
