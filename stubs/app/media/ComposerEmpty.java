package app.media;

/** Compose runtime stand-in: the empty-slot value under another name. */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = ComposerImpl.EMPTY;
    public static final EmptyMarker INSTANCE = ComposerImpl.EMPTY;

    private ComposerEmpty() {
    }
}
