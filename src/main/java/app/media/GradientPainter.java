/*
 * Stores a variant number and sets the intrinsic size from the given width and height. All three
 * constructor branches make the same packSize call, so the variant does not change the size.
 */
package app.media;

public final class GradientPainter extends PainterBase {
    public final int variant;

    public GradientPainter(int width, int height, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                setIntrinsicSize(GraphicsUtils.packSize(width, height));
                break;
            case 2:
                setIntrinsicSize(GraphicsUtils.packSize(width, height));
                break;
            default:
                setIntrinsicSize(GraphicsUtils.packSize(width, height));
                break;
        }
    }

    private final void drawFill(long color, float alpha, DrawBlock block) {
    }

    private final void drawOutline(long color, float alpha, DrawBlock block) {
    }

    private final void drawShadow(long color, float alpha, DrawBlock block) {
    }

    @Override
    public final void drawPaint(long color, float alpha, DrawBlock block) {
        int variant = this.variant;
    }
}
