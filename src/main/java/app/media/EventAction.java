package app.media;

/** One event, sent to each listener in turn. */
public interface EventAction {
    void accept(Object listener);
}
