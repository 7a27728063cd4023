package app.media;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Compose runtime stand-in: a modifier node in a node chain (kind bits say which behaviours a
 * node and its descendants carry). This stand-in keeps modifiers as data, so nodes are attached
 * only by the app code that makes them.
 */
public class BaseNode extends JJ {
    public int kindSet;
    public int aggregateChildKindSet;
    public BaseNode child;
    public BaseNode aggregateChild;
    public boolean isAttached;
    public Object observerHandle;
    /** The host view the node is attached to; null while detached. */
    public HoverView owner;
    /** The layout node the node sits in; null while detached. */
    public LayoutNodeRef layoutNode;
    private CoroutineScope coroutineScope;

    /** The scope the node's work runs in, on the main looper, made on first use. */
    public CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        }
        return coroutineScope;
    }

    /** Whether a change of the state the node read while drawing draws it again. */
    public boolean isRefreshContent() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
