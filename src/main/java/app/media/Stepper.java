package app.media;

/** A position that steps between 0 and count. */
public final class Stepper {
    public final MutableIntState position = new MutableIntState(0);
    public final MutableIntState count = new MutableIntState(0);
}
