/*
 * Each focus modifier appends an app.media ModifierElement holding its argument.
 */
package androidx.compose.ui.focus;

import app.media.ModifierBase;
import app.media.ModifierElement;
import app.media.UiModifier;

/** Compose runtime stand-in: focus modifiers under their shortened names. */
public final class a {
    private a() {
    }

    /** focusProperties: kept as data. */
    public static ModifierBase a(UiModifier modifier, Object properties) {
        return modifier.then(new ModifierElement("focusProperties", properties));
    }

    /** focusRequester */
    public static ModifierBase b(UiModifier modifier, FocusRequester requester) {
        return modifier.then(new ModifierElement(ModifierElement.FOCUS_REQUESTER, requester));
    }

    /** onFocusChanged */
    public static ModifierBase c(UiModifier modifier, Object onFocusChanged) {
        return modifier.then(new ModifierElement(ModifierElement.FOCUS_CHANGED, onFocusChanged));
    }
}
