/*
 * Unlike Compose's Rect data class, these bounds compare by identity, not value.
 */
package app.media;

/** Compose runtime stand-in: a rectangle in float pixels. */
public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
