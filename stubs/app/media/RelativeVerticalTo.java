// Compose stand-in: the relative vertical line command of a vector path.
package app.media;

public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
