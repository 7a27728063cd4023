package app.media;

/** Compose runtime stand-in: the default text styles of the type scale. */
public final class TypographyDefaults {
    public static final TextStyle displayLarge = style(57, FontWeight.normal);
    public static final TextStyle displayMedium = style(45, FontWeight.normal);
    public static final TextStyle displaySmall = style(36, FontWeight.normal);
    public static final TextStyle headlineLarge = style(32, FontWeight.normal);
    public static final TextStyle headlineMedium = style(28, FontWeight.normal);
    public static final TextStyle headlineSmall = style(24, FontWeight.normal);
    public static final TextStyle titleLarge = style(22, FontWeight.normal);
    public static final TextStyle titleMedium = style(16, FontWeight.medium);
    public static final TextStyle titleSmall = style(14, FontWeight.medium);
    public static final TextStyle bodyLarge = style(16, FontWeight.normal);
    public static final TextStyle bodyMedium = style(14, FontWeight.normal);
    public static final TextStyle bodySmall = style(12, FontWeight.normal);
    public static final TextStyle labelLarge = style(14, FontWeight.medium);
    public static final TextStyle labelMedium = style(12, FontWeight.medium);
    public static final TextStyle labelSmall = style(11, FontWeight.medium);

    private TypographyDefaults() {
    }

    /**
     * Only size and weight are kept; Material 3's type scale also sets line height, letter spacing
     * and font family for each style.
     */
    private static TextStyle style(int sp, FontWeight weight) {
        return new TextStyle(SpUnits.sp(sp), weight);
    }
}
