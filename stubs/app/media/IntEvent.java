package app.media;

/** Player engine stand-in part: an analytics event of one kind (R8 merged the kinds) with no data. */
public final class IntEvent implements iF {
    public final int kind;

    public IntEvent(int kind) {
        this.kind = kind;
    }
}
