package app.media;

/** A painter with an intrinsic size (width and height packed in one long). */
public abstract class PainterBase {
    public long intrinsicSize;

    public final void setIntrinsicSize(long size) {
        this.intrinsicSize = size;
    }

    public abstract void drawPaint(long color, float alpha, DrawBlock block);
}
