package app.media;

import java.util.Arrays;
import java.util.List;

/**
 * Compose runtime stand-in: one modifier element, a kind and its arguments. The host view acts
 * on the kinds CLICK, KEY, PREVIEW_KEY, FOCUS_REQUESTER, FOCUS_CHANGED, FOCUSABLE; the others
 * (sizes, paddings, backgrounds ...) are data.
 */
public class ModifierElement implements ModifierBase {
    public static final String CLICK = "click";
    public static final String KEY = "key";
    public static final String PREVIEW_KEY = "previewKey";
    public static final String FOCUS_REQUESTER = "focusRequester";
    public static final String FOCUS_CHANGED = "focusChanged";
    public static final String FOCUSABLE = "focusable";

    public final String kind;
    public final Object[] args;

    public ModifierElement(String kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public void collect(List<ModifierElement> out) {
        out.add(this);
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(args);
    }

    /** then, any and foldIn of a single element. */
    public Modifier then(Modifier other) {
        return then((UiModifier) other);
    }

    public boolean any(kotlin.jvm.functions.Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    public Object foldIn(Object initial, BinaryOperation operation) {
        return operation.invoke(initial, this);
    }
}
