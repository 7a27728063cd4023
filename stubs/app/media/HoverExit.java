/* Compose stand-in: the pointer left a component (HoverInteraction.Exit). */
package app.media;

public final class HoverExit implements UiInteraction {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
