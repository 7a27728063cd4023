package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class MR {
    public final Object value;

    public MR(Object value) {
        this.value = value;
    }
}
