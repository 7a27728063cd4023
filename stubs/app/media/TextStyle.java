package app.media;

/** Compose runtime stand-in: a text style, kept as data (font size in sp, weight). */
public class TextStyle {
    public final long fontSize;
    public final FontWeight fontWeight;

    public TextStyle(long fontSize, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
