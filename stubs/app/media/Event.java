package app.media;

/** An event passed up a chain of scope nodes. */
public class Event {
}
