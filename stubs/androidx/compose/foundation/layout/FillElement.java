package androidx.compose.foundation.layout;

import app.media.ModifierElement;

/** Compose runtime stand-in: the fill-max-size, -width or -height element, kept as data. */
public final class FillElement extends ModifierElement {
    public FillElement(String direction, float fraction) {
        super("fill", direction, fraction);
    }
}
