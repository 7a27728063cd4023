package androidx.compose.ui;

import app.media.ModifierElement;

/** Compose runtime stand-in: the z-index element, kept as data. */
public final class ZIndexElement extends ModifierElement {
    public ZIndexElement() {
        super("zIndex");
    }
}
