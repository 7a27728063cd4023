package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class JI {
    public final Object value;

    public JI(Object value) {
        this.value = value;
    }
}
