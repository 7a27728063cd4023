package androidx.compose.foundation;

import app.media.ModifierBase;
import app.media.ModifierElement;
import app.media.UiModifier;

/** Compose runtime stand-in: background (kept as data) and clickable modifiers under their shortened names. */
public final class a {
    private a() {
    }

    /** background(brush) */
    public static ModifierBase a(UiModifier modifier, Object brush) {
        return modifier.then(new ModifierElement("background", brush));
    }

    /** background(color, shape) */
    public static ModifierBase b(UiModifier modifier, long color, Object shape) {
        return modifier.then(new ModifierElement("background", color, shape));
    }

    /** clickable: the node takes focus and runs onClick on ENTER or a tap. */
    public static ModifierBase d(UiModifier modifier, Object interactionSource, Object indication, boolean enabled, Object onClick, int defaults) {
        return (defaults & 4) == 0 && !enabled ? modifier.then(app.media.ModifierCompanion.INSTANCE)
                : modifier.then(new ModifierElement(ModifierElement.CLICK, onClick));
    }
}
