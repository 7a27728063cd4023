/* Compose stand-in: an interaction of the user with a component (Interaction). */
package app.media;

public interface UiInteraction {
}
