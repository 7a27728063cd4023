package app.media;

/**
 * The app's three text styles: titles, body text and labels.
 */
public final class TypeScale {
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle label;

    public TypeScale(TextStyle title, TextStyle body, TextStyle label) {
        this.title = title;
        this.body = body;
        this.label = label;
    }
}
