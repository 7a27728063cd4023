package app.media;

/** A load that gave its value. */
public final class Loaded implements ResultState {
    public final Object value;

    public Loaded(Object value) {
        this.value = value;
    }
}
