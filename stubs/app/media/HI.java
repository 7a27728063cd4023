package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class HI {
    public final Object value;

    public HI(Object value) {
        this.value = value;
    }
}
