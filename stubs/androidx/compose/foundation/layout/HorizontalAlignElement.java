package androidx.compose.foundation.layout;

import app.media.ModifierElement;

/** Compose runtime stand-in: the horizontal alignment of a column child, kept as data. */
public final class HorizontalAlignElement extends ModifierElement {
    public HorizontalAlignElement(Object alignment) {
        super("align", alignment);
    }
}
