package androidx.compose.foundation;

import app.media.ModifierElement;

/** Compose runtime stand-in: the border element, kept as data. */
public final class BorderModifierNodeElement extends ModifierElement {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        super("border", width, brush, shape);
    }
}
