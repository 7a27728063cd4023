/* Compose stand-in: a press that was cancelled (PressInteraction.Cancel). */
package app.media;

public final class PressCancel implements PressEvent {
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}
