package app.media;

/** A lifecycle, belonging to its owner (a lifecycle registry such as StreamState extends it). */
public abstract class AbstractBuffer {
    public final Reader owner;

    protected AbstractBuffer(Reader owner) {
        this.owner = owner;
    }
}
