package app.media;

/** A flag raised when a value changed. */
public final class ChangeFlag {
    public boolean changed;
}
