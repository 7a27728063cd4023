package app.media;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

/** Compose UI stand-in: the API 31 RenderNode call of the layer: sets the node's render effect. */
public final class jW {
    public static final jW a = new jW();

    public void a(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
