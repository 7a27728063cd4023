package androidx.compose.ui.draw;

import app.media.ModifierElement;

/** Compose runtime stand-in: the shadow element, kept as data. */
public final class ShadowGraphicsLayerElement extends ModifierElement {
    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        super("shadow", elevation, shape, clip, ambientColor, spotColor);
    }
}
