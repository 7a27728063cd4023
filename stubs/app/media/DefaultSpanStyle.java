package app.media;

/** Compose runtime stand-in: the fill draw style. */
public final class DefaultSpanStyle extends StyleBase {
    public static final DefaultSpanStyle INSTANCE = new DefaultSpanStyle();
    public static final DefaultSpanStyle DEFAULT = INSTANCE;

    private DefaultSpanStyle() {
    }
}
