package app.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose runtime stand-in: one layout node. The node setters store measure policy, locals, key
 * hash and modifier; text composables store their text; children keep emission order.
 * No measuring or drawing: this is a renderer stand-in.
 */
public class ComposeNode {
    public ComposeNode parent;
    public final ArrayList<ComposeNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public UiModifier modifier = ModifierCompanion.INSTANCE;
    public final ArrayList<ModifierElement> elements = new ArrayList<>();
    public String text;
    /** Set on the root node only. */
    ComposeHostView host;

    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        elements.clear();
        modifier.collect(elements);
        for (ModifierElement e : elements) {
            if (ModifierElement.FOCUS_REQUESTER.equals(e.kind)) {
                ((androidx.compose.ui.focus.FocusRequester) e.args[0]).node = this;
            }
        }
    }

    /** The elements of one kind, in chain order. */
    public List<ModifierElement> elements(String kind) {
        ArrayList<ModifierElement> out = new ArrayList<>();
        for (ModifierElement e : elements) {
            if (e.kind.equals(kind)) {
                out.add(e);
            }
        }
        return out;
    }

    public boolean isFocusable() {
        return !elements(ModifierElement.FOCUSABLE).isEmpty() || !elements(ModifierElement.CLICK).isEmpty();
    }

    public boolean isClickable() {
        return !elements(ModifierElement.CLICK).isEmpty();
    }

    /** The host holding this node's tree, or null once the node has left it. */
    ComposeHostView host() {
        ComposeNode n = this;
        while (n.parent != null) {
            if (!n.parent.children.contains(n)) {
                return null;
            }
            n = n.parent;
        }
        return n.host;
    }
}
