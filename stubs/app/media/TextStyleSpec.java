package app.media;

/** Compose text stand-in: a text style with its defaults resolved. */
public final class TextStyleSpec extends TextStyle {
    public TextStyleSpec(long fontSize, FontWeight fontWeight) {
        super(fontSize, fontWeight);
    }
}
