package app.media;

/** Compose runtime stand-in: the composition local of the type scale (defaults from TypographyDefaults). */
public final class TypographyLocal {
    public static final CompositionLocalKey LocalTypography = new CompositionLocalKey((Js) () -> new Typography(null, null, null, null, null, null, null, null, 0x56e4));
    public static final CompositionLocalKey KEY = LocalTypography;
    public static final CompositionLocalKey INSTANCE = LocalTypography;

    private TypographyLocal() {
    }
}
