package app.media;

/** An item at a time in microseconds. */
public class TimedItem {
    public long timeUs;
}
