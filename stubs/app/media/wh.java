package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class wh {
    public final Object value;

    public wh(Object value) {
        this.value = value;
    }
}
