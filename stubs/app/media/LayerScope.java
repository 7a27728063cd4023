package app.media;

/** Compose runtime stand-in: the graphics layer a layer block sets; kept as data (nothing is drawn). */
public class LayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
