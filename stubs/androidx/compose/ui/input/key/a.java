package androidx.compose.ui.input.key;

import app.media.ModifierBase;
import app.media.ModifierElement;
import app.media.UiModifier;

/** Compose runtime stand-in: key modifiers under their shortened names (a preview, b onKeyEvent). */
public final class a {
    private a() {
    }

    public static ModifierBase a(UiModifier modifier, Object onPreviewKeyEvent) {
        return modifier.then(new ModifierElement(ModifierElement.PREVIEW_KEY, onPreviewKeyEvent));
    }

    public static ModifierBase b(UiModifier modifier, Object onKeyEvent) {
        return modifier.then(new ModifierElement(ModifierElement.KEY, onKeyEvent));
    }
}
