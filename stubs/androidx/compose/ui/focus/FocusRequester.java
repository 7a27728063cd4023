package androidx.compose.ui.focus;

import app.media.ComposeNode;

/**
 * Compose runtime stand-in: a focus requester. The node whose modifier carries it moves the
 * host's focus to itself, or to its first focusable descendant.
 */
public class FocusRequester {
    public ComposeNode node;

    public void requestFocus() {
        if (node == null || !app.media.ComposeHostView.focusNode(node)) {
            throw new IllegalStateException("FocusRequester is not initialized");
        }
    }
}
