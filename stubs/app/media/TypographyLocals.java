package app.media;

/** Compose runtime stand-in: the type scale's composition local under another name. */
public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = TypographyLocal.LocalTypography;
    public static final LocalKey typography = TypographyLocal.LocalTypography;

    private TypographyLocals() {
    }
}
