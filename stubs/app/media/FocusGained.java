/* Compose stand-in: a component took focus (FocusInteraction.Focus). */
package app.media;

public final class FocusGained implements UiInteraction {
}
