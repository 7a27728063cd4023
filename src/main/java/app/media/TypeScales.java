package app.media;

/**
 * The composition local of the app's type scale; with none provided, the default text styles.
 */
public final class TypeScales {
    public static final LocalKey LOCAL = new LocalKey((Js) () -> new TypeScale(TypographyDefaults.titleMedium, TypographyDefaults.bodyMedium, TypographyDefaults.labelMedium));

    private TypeScales() {
    }
}
