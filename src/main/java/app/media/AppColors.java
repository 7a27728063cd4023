package app.media;

/**
 * Colours of the rail items and chips: focused content, the orange of a highlighted item, an
 * unfocused icon and white.
 */
public final class AppColors {
    public static final long focused = Palette.focusedContent;
    public static final long highlightOrange = 0xFFFF9800L << 32;
    public static final long unfocusedIcon = Palette.tertiary;
    public static final long white = ComposeColor.White;

    private AppColors() {
    }
}
