package app.media;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose runtime stand-in: the view that setContent puts into the activity. It holds the node
 * tree, recomposes the whole content when a state changes (once per main-looper turn), moves
 * focus with the D-pad in tree order, clicks the focused node on ENTER / DPAD_CENTER after the
 * key handlers had their turn, and gives the screen as text.
 */
public class ComposeHostView extends FrameLayout {
    static final ArrayList<ComposeHostView> live = new ArrayList<>();
    private static final java.util.concurrent.atomic.AtomicBoolean scheduled = new java.util.concurrent.atomic.AtomicBoolean();

    private final ComposerApi composer = new ComposerApi();
    private final ComposeNode root = new ComposeNode();
    private final CompositionLocalMap locals;
    private final Object content;
    private ComposeNode focused;

    public ComposeHostView(Activity activity, Object content) {
        super(activity);
        this.content = content;
        this.root.host = this;
        this.locals = CompositionLocalMap.EMPTY
                .with(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, activity)
                .with(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a, activity.getResources().getConfiguration());
        setFocusable(true);
        setFocusableInTouchMode(true);
        // A recomposition posted to a main looper that has since been reset is lost: start over.
        scheduled.set(false);
        live.add(this);
        recompose();
    }

    /** A state changed: every live host composes its content again on the main looper. */
    public static void scheduleRecompose() {
        if (scheduled.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                scheduled.set(false);
                for (ComposeHostView host : new ArrayList<>(live)) {
                    host.recompose();
                }
            });
        }
    }

    /** Everything in the content may have changed: it composes again on the main looper. */
    public void invalidateAll() {
        scheduleRecompose();
    }

    public void recompose() {
        composer.compose(root, locals, content);
        if (focused != null && focused.host() != this) {
            focused = null;
        }
    }

    /** Gives up the content: remembered effects are cancelled or disposed. */
    public void dispose() {
        live.remove(this);
        composer.dispose();
    }

    /** Takes the window's key focus once it is shown, so keys pressed on the activity reach the tree. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this::requestFocus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
    }

    public static boolean focusNode(ComposeNode node) {
        ComposeHostView host = node.host();
        List<ComposeNode> focusables = new ArrayList<>();
        collectFocusables(node, focusables);
        if (host == null || focusables.isEmpty()) {
            return false;
        }
        host.setFocus(focusables.get(0));
        return true;
    }

    private static void collectFocusables(ComposeNode node, List<ComposeNode> out) {
        if (node.isFocusable()) {
            out.add(node);
        }
        for (ComposeNode child : node.children) {
            collectFocusables(child, out);
        }
    }

    private static List<ComposeNode> path(ComposeNode node) {
        ArrayList<ComposeNode> path = new ArrayList<>();
        for (ComposeNode n = node; n != null; n = n.parent) {
            path.add(0, n);
        }
        return path;
    }

    public ComposeNode getFocusedNode() {
        return focused;
    }

    void setFocus(ComposeNode node) {
        ComposeNode old = focused;
        if (old == node) {
            return;
        }
        focused = node;
        List<ComposeNode> before = old == null ? new ArrayList<>() : path(old);
        List<ComposeNode> after = path(node);
        for (ComposeNode n : before) {
            if (!after.contains(n)) {
                notifyFocus(n, FocusStateValue.INACTIVE);
            }
        }
        for (ComposeNode n : after) {
            notifyFocus(n, n == node ? FocusStateValue.ACTIVE : FocusStateValue.ACTIVE_PARENT);
        }
    }

    private static void notifyFocus(ComposeNode node, FocusStateValue state) {
        for (ModifierElement e : node.elements(ModifierElement.FOCUS_CHANGED)) {
            ContentLambda.call1(e.args[0], state);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        List<ComposeNode> path = path(focused == null ? root : focused);
        for (ComposeNode n : path) {
            for (ModifierElement e : n.elements(ModifierElement.PREVIEW_KEY)) {
                if (Boolean.TRUE.equals(ContentLambda.call1(e.args[0], event))) {
                    return true;
                }
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            for (ModifierElement e : path.get(i).elements(ModifierElement.KEY)) {
                if (Boolean.TRUE.equals(ContentLambda.call1(e.args[0], event))) {
                    return true;
                }
            }
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return moveFocus(1);
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return moveFocus(-1);
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (focused != null && focused.isClickable()) {
                    click(focused);
                    return true;
                }
                return super.dispatchKeyEvent(event);
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /** Takes focus off the focused node; whether one was focused. */
    public boolean clearFocusedNode() {
        if (focused == null) {
            return false;
        }
        setFocus(null);
        return true;
    }

    /** Moves focus step focusable nodes on in tree order; whether it moved. */
    public boolean moveFocus(int step) {
        List<ComposeNode> focusables = new ArrayList<>();
        collectFocusables(root, focusables);
        if (focusables.isEmpty()) {
            return false;
        }
        int i = focusables.indexOf(focused);
        int next = i < 0 ? 0 : i + step;
        if (next < 0 || next >= focusables.size()) {
            return false;
        }
        setFocus(focusables.get(next));
        return true;
    }

    /** Runs the node's click handlers, as a tap or ENTER does. */
    public static void click(ComposeNode node) {
        for (ModifierElement e : node.elements(ModifierElement.CLICK)) {
            ContentLambda.call0(e.args[0]);
        }
    }

    /** The first node, in tree order, whose own text equals text. */
    public ComposeNode findText(String text) {
        return findText(root, text);
    }

    private static ComposeNode findText(ComposeNode node, String text) {
        if (text.equals(node.text)) {
            return node;
        }
        for (ComposeNode child : node.children) {
            ComposeNode found = findText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the clickable node holding the given text; false when there is none. */
    public boolean clickText(String text) {
        for (ComposeNode n = findText(text); n != null; n = n.parent) {
            if (n.isClickable()) {
                click(n);
                return true;
            }
        }
        return false;
    }

    /**
     * The screen as text: one line per text in tree order. "> " marks text inside the focused
     * node, "* " text inside another clickable or focusable node; a focusable node with no text
     * shows as "[focusable]".
     */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        appendText(root, "  ", out);
        return out.toString();
    }

    private void appendText(ComposeNode node, String mark, StringBuilder out) {
        if (node == focused) {
            mark = "> ";
        } else if (node.isFocusable() && mark.equals("  ")) {
            mark = "* ";
        }
        int length = out.length();
        if (node.text != null) {
            out.append(mark).append(node.text).append('\n');
        }
        for (ComposeNode child : node.children) {
            appendText(child, mark, out);
        }
        if (node.isFocusable() && out.length() == length) {
            out.append(mark).append("[focusable]\n");
        }
    }
}
