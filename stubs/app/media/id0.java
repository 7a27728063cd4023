package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class id0 {
    public final Object value;

    public id0(Object value) {
        this.value = value;
    }
}
