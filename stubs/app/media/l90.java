package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class l90 {
    public final Object value;

    public l90(Object value) {
        this.value = value;
    }
}
