/* Compose stand-in: the pointer entered a component (HoverInteraction.Enter). */
package app.media;

public final class HoverEnter implements UiInteraction {
}
