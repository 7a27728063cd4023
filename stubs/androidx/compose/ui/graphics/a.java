package androidx.compose.ui.graphics;

import app.media.ModifierBase;
import app.media.ModifierElement;
import app.media.UiModifier;

/** Compose runtime stand-in: graphicsLayer, kept as data (nothing is drawn). */
public final class a {
    private a() {
    }

    public static ModifierBase a(UiModifier modifier, Object block) {
        return modifier.then(new ModifierElement("graphicsLayer", block));
    }
}
