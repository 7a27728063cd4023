// Compose stand-in: a node that delegates to a chain of nodes starting at y.
package app.media;

public class ek extends BaseNode {
    public BaseNode y;
}
