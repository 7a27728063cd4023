package app.media;

import android.graphics.RenderNode;

/**
 * Compose UI stand-in: R8-outlined RenderNode calls of the layer (RenderNodeLayer). d makes the
 * node and l reads whether it renders overlapping content; the setters are renderer internals
 * this stand-in does not apply (the host draws nothing).
 */
public final class hW {
    private hW() {
    }

    public static RenderNode d() {
        return new RenderNode("Compose");
    }

    public static boolean l(RenderNode node) {
        return node.hasOverlappingRendering();
    }

    public static void i(RenderNode node, int value) {
    }

    public static void p(RenderNode node, int value) {
    }
}
