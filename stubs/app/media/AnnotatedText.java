package app.media;

import java.util.List;

/** Compose runtime stand-in: text with ranges that carry annotations (links, for one). */
public final class AnnotatedText {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
