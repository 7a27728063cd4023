package app.media;

/** Compose runtime stand-in: a corner size in percent of the shorter side. */
public final class PercentCornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }
}
