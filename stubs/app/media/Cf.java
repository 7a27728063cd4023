package app.media;

/** Compose runtime stand-in: the remember manager; a remembered value that leaves is told it is forgotten. */
public final class Cf {
    public void forgetting(Object value) {
        if (value instanceof ComposerImpl.Forgettable) {
            ((ComposerImpl.Forgettable) value).forgotten();
        }
    }
}
