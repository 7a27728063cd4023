// Compose stand-in: a view that can hold and clear focus.
package app.media;

public interface FocusableView {
    boolean isFocused();

    boolean hasFocus();

    void clearFocus();
}
