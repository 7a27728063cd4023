package app.media;

/** Receives the events a scope node propagates. */
public interface Listener {
    void accept(Event event);
}
