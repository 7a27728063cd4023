package app.media;

import android.graphics.Outline;
import android.graphics.RenderNode;

/** Compose UI stand-in: R8-outlined RenderNode setters of the layer, not applied here (the host draws nothing; see hW). */
public final class ki {
    private ki() {
    }

    public static void z(RenderNode node, float value) {
    }

    public static void v(RenderNode node, float value) {
    }

    public static void r(RenderNode node, float value) {
    }

    public static void t(RenderNode node, float value) {
    }

    public static void e(RenderNode node, float value) {
    }

    public static void B(RenderNode node, float value) {
    }

    public static void x(RenderNode node, float value) {
    }

    public static void i(RenderNode node, boolean value) {
    }

    public static void h(RenderNode node, Outline outline) {
    }

    public static void A(RenderNode node) {
    }

    public static void w(RenderNode node) {
    }

    public static void u(RenderNode node) {
    }
}
