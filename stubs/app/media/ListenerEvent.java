package app.media;

/** Player engine stand-in part: an event for the player's listeners (kind 10: media metadata changed; 11: timed metadata). */
public final class ListenerEvent {
    public final Object subject;
    public final int kind;

    public ListenerEvent(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    void deliver(PlayerListener listener) {
        if (kind == 10) {
            listener.onMediaMetadataChanged(((PlayerComponentListener) subject).player.mediaMetadata);
        }
    }
}
