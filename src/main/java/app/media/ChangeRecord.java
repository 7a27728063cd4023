package app.media;

/** A record of one change that a ChangeObserver is given. */
public class ChangeRecord {
}
