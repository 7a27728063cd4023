package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class BR {
    public final Object value;

    public BR(Object value) {
        this.value = value;
    }
}
