package app.media;

/** Player engine stand-in part: a value the player reports to its listeners, kept as data. */
public final class tJ {
    public final Object value;

    public tJ(Object value) {
        this.value = value;
    }
}
