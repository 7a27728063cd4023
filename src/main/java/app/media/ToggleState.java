/*
 * Mutable focusable and clickable flags; the no-argument constructor leaves both false.
 */
package app.media;

public final class ToggleState {
    public boolean clickable;
    public boolean focusable;

    public ToggleState(boolean focusable, boolean clickable) {
        this.focusable = focusable;
        this.clickable = clickable;
    }

    public ToggleState() {
    }
}
