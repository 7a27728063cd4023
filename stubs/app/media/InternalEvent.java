package app.media;

/** Compose runtime stand-in: the platform input behind a pointer event. */
public final class InternalEvent {
    public final Object input;

    public InternalEvent(Object input) {
        this.input = input;
    }
}
