package app.media;

import android.graphics.RenderNode;

/** Compose UI stand-in: R8-outlined RenderNode setters of the layer, not applied here (the host draws nothing; see hW). */
public final class At {
    private At() {
    }

    public static void l(RenderNode node, int value) {
    }

    public static void w(RenderNode node, int value) {
    }

    public static void n(RenderNode node, boolean value) {
    }

    public static void C(RenderNode node) {
    }

    public static void v(RenderNode node) {
    }

    public static void k(RenderNode node) {
    }

    public static void z(RenderNode node) {
    }
}
