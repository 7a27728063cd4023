// Compose stand-in: the layout node's companion under another name (its factory and setters are
// NodeSetters).
package app.media;

public final class ComposeUiNode {
    public static final ComposeUiNode companion = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
