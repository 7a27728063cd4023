/* Compose stand-in: a component lost focus (FocusInteraction.Unfocus). */
package app.media;

public final class FocusLost implements UiInteraction {
    public final FocusGained focus;

    public FocusLost(FocusGained focus) {
        this.focus = focus;
    }
}
