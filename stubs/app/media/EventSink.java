package app.media;

/** A node that takes node events. */
public interface EventSink {
    void onEvent(NodeEvent event);
}
