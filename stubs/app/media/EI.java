package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class EI {
    public final Object value;

    public EI(Object value) {
        this.value = value;
    }
}
