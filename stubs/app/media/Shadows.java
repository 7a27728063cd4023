// Compose stand-in: the shadow modifier, kept as data.
package app.media;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

/**
 * The shadow modifier.
 */
public final class Shadows {
    private Shadows() {
    }

    public static ModifierBase shadow(UiModifier modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return modifier.then(new ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor));
    }
}
