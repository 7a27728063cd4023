/*
 * Implements cl on top of a single android.graphics.RenderNode created by hW.d() when the object
 * is constructed. Getters read RenderNode properties directly, and most setters forward the node
 * to static helpers in At, ki and hW. w records drawing into the node, and s draws the recorded
 * node into a given canvas. The bounds read by D, p, t, u, l and e all come from the position set
 * through y.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements cl {
    public final RenderNode renderNode = hW.d();

    public final void A(int i) {
        At.l(this.renderNode, i);
    }

    public final void B(float f) {
        ki.z(this.renderNode, f);
    }

    public final void C(float f) {
        ki.v(this.renderNode, f);
    }

    public final int D() {
        return this.renderNode.getRight();
    }

    public final boolean E() {
        return this.renderNode.getClipToOutline();
    }

    public final void F(int i) {
        hW.i(this.renderNode, i);
    }

    public final void G(boolean z) {
        ki.i(this.renderNode, z);
    }

    public final void H(Outline outline) {
        ki.h(this.renderNode, outline);
    }

    public final void I(int i) {
        At.w(this.renderNode, i);
    }

    public final boolean J() {
        return hW.l(this.renderNode);
    }

    public final void K(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    public final float L() {
        return this.renderNode.getElevation();
    }

    public final float a() {
        return this.renderNode.getAlpha();
    }

    public final void b() {
        ki.A(this.renderNode);
    }

    public final void c(float f) {
        ki.r(this.renderNode, f);
    }

    public final void d() {
        At.C(this.renderNode);
    }

    public final int e() {
        return this.renderNode.getHeight();
    }

    public final void f() {
        At.v(this.renderNode);
    }

    public final void g(float f) {
        ki.t(this.renderNode, f);
    }

    /**
     * Drops the recorded drawing, so n() reports false until w records again.
     */
    public final void h() {
        this.renderNode.discardDisplayList();
    }

    public final void i() {
        At.k(this.renderNode);
    }

    public final void j() {
        At.z(this.renderNode);
    }

    public final void k(float f) {
        ki.e(this.renderNode, f);
    }

    public final int l() {
        return this.renderNode.getWidth();
    }

    public final void m(float f) {
        ki.B(this.renderNode, f);
    }

    /**
     * False until w has recorded content, and false again after h.
     */
    public final boolean n() {
        return this.renderNode.hasDisplayList();
    }

    public final void o(int i) {
        hW.p(this.renderNode, i);
    }

    public final int p() {
        return this.renderNode.getBottom();
    }

    public final boolean q() {
        return this.renderNode.getClipToBounds();
    }

    /**
     * Does nothing below API level 31.
     */
    public final void r() {
        if (Build.VERSION.SDK_INT >= 31) {
            jW.a.a(this.renderNode, null);
        }
    }

    public final void s(Canvas canvas) {
        canvas.drawRenderNode(this.renderNode);
    }

    public final int t() {
        return this.renderNode.getTop();
    }

    public final int u() {
        return this.renderNode.getLeft();
    }

    public final void v(float f) {
        ki.x(this.renderNode, f);
    }

    /**
     * Swaps the recording canvas into the shared F1 so that drawBlock draws into this node. When
     * rp is non-null, drawing is wrapped in i(), c(rp) and f(). The original canvas is put back
     * before endRecording, so later drawing through fa does not reach this node.
     */
    public final void w(Fa fa, RP rp, y drawBlock) {
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        F1 f1 = fa.a;
        Canvas canvas = f1.a;
        f1.a = recordingCanvas;
        if (rp != null) {
            f1.i();
            f1.c(rp);
        }
        drawBlock.a(f1);
        if (rp != null) {
            f1.f();
        }
        fa.a.a = canvas;
        this.renderNode.endRecording();
    }

    public final void x(boolean z) {
        At.n(this.renderNode, z);
    }

    /**
     * Arguments are left, top, right and bottom, so y(0, 0, 100, 50) makes l() return 100 and e()
     * return 50. The result is true only when the position actually changed.
     */
    public final boolean y(int i, int i2, int i3, int i4) {
        return this.renderNode.setPosition(i, i2, i3, i4);
    }

    public final void z() {
        RenderNode renderNode = this.renderNode;
        ki.w(renderNode);
        ki.u(renderNode);
    }
}
