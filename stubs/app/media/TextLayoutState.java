package app.media;

/** Compose text stand-in: the default text style (no size set: resolving gives the default size). */
public class TextLayoutState extends TextStyle {
    public TextLayoutState() {
        super(0L, null);
    }
}
