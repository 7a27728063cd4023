package app.media;

/** The outline a shape (EventScheduler) gives for a size; this stand-in draws nothing, so it holds none. */
public class ScheduledEvent {
}
