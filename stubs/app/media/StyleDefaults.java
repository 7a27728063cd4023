package app.media;

/** Compose text stand-in: fills a style's unset values (size 14 sp, then the base style's). */
public final class StyleDefaults {
    private StyleDefaults() {
    }

    public static TextStyleSpec resolve(TextStyle base, TextStyle style) {
        long size = style.fontSize != 0L ? style.fontSize : base != null && base.fontSize != 0L ? base.fontSize : SpUnits.sp(14f);
        FontWeight weight = style.fontWeight != null ? style.fontWeight : base != null ? base.fontWeight : null;
        return new TextStyleSpec(size, weight);
    }
}
