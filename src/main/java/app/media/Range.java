package app.media;

/** A range ordered by its key. */
public class Range {
    public int key;
}
