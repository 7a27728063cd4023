package androidx.compose.ui.draw;

import app.media.ModifierBase;
import app.media.ModifierElement;
import app.media.UiModifier;

/** Compose runtime stand-in: drawing modifiers (a drawBehind, b graphics layer), kept as data. */
public final class a {
    private a() {
    }

    public static ModifierBase a(UiModifier modifier, Object draw) {
        return modifier.then(new ModifierElement("drawBehind", draw));
    }

    public static ModifierBase b(UiModifier modifier, Object layer) {
        return modifier.then(new ModifierElement("graphicsLayer", layer));
    }
}
