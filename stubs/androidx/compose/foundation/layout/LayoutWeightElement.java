package androidx.compose.foundation.layout;

import app.media.ModifierElement;

/** Compose runtime stand-in: the weight element of a row or column child, kept as data. */
public final class LayoutWeightElement extends ModifierElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
