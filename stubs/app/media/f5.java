package app.media;

/** Compose runtime stand-in: the spaced arrangement under its shortened name. */
public final class f5 extends SpacedArrangement {
    public f5(float space) {
        super(space);
    }
}
