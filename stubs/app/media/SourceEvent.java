package app.media;

/** Player engine stand-in part: an analytics event of one kind about a source or player. */
public final class SourceEvent implements iF {
    public final Object subject;
    public final int kind;
    public final Object data;

    public SourceEvent(Object subject, int kind, Object data) {
        this.subject = subject;
        this.kind = kind;
        this.data = data;
    }
}
