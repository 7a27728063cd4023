package app.media;

/** A place at an index. */
public class Slot {
    public int index;
}
