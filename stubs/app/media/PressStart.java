/* Compose stand-in: a press that began, at a position packed as two floats (PressInteraction.Press). */
package app.media;

public final class PressStart implements PressEvent {
    public final long pressPosition;

    public PressStart(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
