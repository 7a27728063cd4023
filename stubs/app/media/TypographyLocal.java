package app.media;

/** Compose runtime stand-in: the composition local of the type scale (defaults from TypographyDefaults). */
public final class TypographyLocal {
    public static final LocalKey LocalTypography = new LocalKey((Js) () -> new Typography(null, null, null, null, null, null, null, null, 0x56e4));
    public static final LocalKey KEY = LocalTypography;

    private TypographyLocal() {
    }
}
