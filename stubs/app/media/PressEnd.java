/* Compose stand-in: the release of a press (PressInteraction.Release). */
package app.media;

public final class PressEnd implements PressEvent {
    public final PressStart press;

    public PressEnd(PressStart press) {
        this.press = press;
    }
}
