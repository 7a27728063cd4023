package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class wG {
    public final Object value;

    public wG(Object value) {
        this.value = value;
    }
}
