/* Compose stand-in: a press interaction (PressInteraction). */
package app.media;

public interface PressEvent extends UiInteraction {
}
