package app.media;

/**
 * One of today's live events on the home screen: its title, the channel that carries it and
 * when it starts and ends (epoch milliseconds).
 */
public final class PlaybackHolder extends LabeledItem {
    public final String id;
    public final Channel channel;
    public final long start;
    public final long end;

    public PlaybackHolder(String id, String label, Channel channel, long start, long end) {
        super(label);
        this.id = id;
        this.channel = channel;
        this.start = start;
        this.end = end;
    }

    /** The key of the event in a list. */
    public Object getItem() {
        return "event-" + id;
    }

    /** The key of the event in the sports shelf: the same event on its channel. */
    public Object current() {
        return "event-" + id + "-" + channel.id;
    }

    /** Whether the event is on at the given time. */
    public boolean isLive(long now) {
        return start <= now && now < end;
    }
}
