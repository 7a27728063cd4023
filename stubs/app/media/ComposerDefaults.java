package app.media;

/** Compose runtime stand-in: the empty-slot value under another name. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ComposerImpl.EMPTY;

    private ComposerDefaults() {
    }
}
