package app.media;

/** What a SlotState hands its events to. */
public interface SessionListener {
}
