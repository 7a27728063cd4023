/*
 * Holds the app's colours and corner radii as compile-time constants that screens read directly.
 * Many names are aliases holding identical values, such as text, textPrimary, primaryText and
 * onBackground. Changing one of these colours therefore means editing each alias.
 */
package app.media;

/**
 * The app's colours (packed Compose colour values: ARGB in the high 32 bits) and corner radii in
 * dp: a dark theme; focused items turn light with dark text, so focus stands out and text stays
 * readable.
 */
public final class Palette {
    /**
     * Shifting the 32-bit ARGB literal left by 32 moves it into the high half and leaves the low
     * half zero. Here alpha 0xFF makes it fully opaque, with red 0x0E, green 0x11 and blue 0x16.
     */
    public static final long background = 0xFF0E1116L << 32;
    public static final long surface = 0xFF1A1F27L << 32;
    public static final long cardBackground = 0xFF222833L << 32;
    public static final long buttonBackground = 0xFF2A3140L << 32;
    public static final long railBackground = 0xFF12161CL << 32;
    public static final long railExpandedBackground = 0xFF181D25L << 32;
    public static final long bannerBackground = 0xFF1E2A3AL << 32;
    public static final long badgeBackground = 0xFFE53935L << 32;
    public static final long liveBackground = 0xFFD32F2FL << 32;
    public static final long progressTrack = 0xFF3A4150L << 32;
    /**
     * Focused items use opaque white. focusedContent, focusedText and onFocus reuse the
     * background's dark value so that text contrasts with it.
     */
    public static final long focusedBackground = 0xFFFFFFFFL << 32;
    public static final long focusedContent = 0xFF0E1116L << 32;
    public static final long focusedText = 0xFF0E1116L << 32;
    public static final long onFocus = 0xFF0E1116L << 32;
    /**
     * primary, accent, selectedText and gradientEnd all share this one value.
     */
    public static final long primary = 0xFF3D8BFFL << 32;
    public static final long accent = 0xFF3D8BFFL << 32;
    public static final long secondary = 0xFFB0B8C4L << 32;
    public static final long tertiary = 0xFF8A93A3L << 32;
    public static final long onBackground = 0xFFF2F4F7L << 32;
    public static final long text = 0xFFF2F4F7L << 32;
    public static final long textPrimary = 0xFFF2F4F7L << 32;
    public static final long primaryText = 0xFFF2F4F7L << 32;
    public static final long titleText = 0xFFFFFFFFL << 32;
    public static final long bodyText = 0xFFD0D5DDL << 32;
    public static final long body = 0xFFD0D5DDL << 32;
    public static final long textSecondary = 0xFFB0B8C4L << 32;
    public static final long secondaryText = 0xFFB0B8C4L << 32;
    public static final long muted = 0xFF8A93A3L << 32;
    public static final long idleText = 0xFF8A93A3L << 32;
    public static final long selectedText = 0xFF3D8BFFL << 32;
    public static final long gradientEnd = 0xFF3D8BFFL << 32;
    public static final long warning = 0xFFFFB300L << 32;
    public static final long error = 0xFFFF5252L << 32;
    /**
     * Radii are plain floats in dp, not packed colours. Cards round the most at 12 and rows the
     * least at 8.
     */
    public static final float cornerRadius = 10;
    public static final float cardCornerRadius = 12;
    public static final float rowCornerRadius = 8;

    private Palette() {
    }
}
