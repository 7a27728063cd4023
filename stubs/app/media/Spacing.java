package app.media;

/** Compose runtime stand-in: the spaced arrangement under the name the search screen gives it. */
public final class Spacing extends SpacedArrangement {
    public Spacing(float space) {
        super(space);
    }
}
