package app.media;

/** An assignment to a target slot. */
public class Assignment {
    public Slot target;
}
