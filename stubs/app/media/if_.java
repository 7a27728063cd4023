// Compose stand-in: the composer's empty-slot marker under its shortened name.
package app.media;

public final class if_ {
    public static final EmptyMarker a = ComposerImpl.EMPTY;

    private if_() {
    }
}
