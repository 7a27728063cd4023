package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class JR {
    public final Object value;

    public JR(Object value) {
        this.value = value;
    }
}
