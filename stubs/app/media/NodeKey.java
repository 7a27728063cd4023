// Compose stand-in: a focus properties node as a key of a node set.
package app.media;

public interface NodeKey {
}
