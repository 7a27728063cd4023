package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class f90 {
    public final Object value;

    public f90(Object value) {
        this.value = value;
    }
}
