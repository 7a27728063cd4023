package app.media;

/** Compose UI stand-in: the host view's semantics tree; its root node has id 0 (layout node ids start at 1). */
public final class SemanticsOwner {
    public static final class Node {
        public final int id;

        Node(int id) {
            this.id = id;
        }
    }

    private final Node root = new Node(0);

    public Node rootNode() {
        return root;
    }
}
