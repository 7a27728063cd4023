package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class IR {
    public final Object value;

    public IR(Object value) {
        this.value = value;
    }
}
