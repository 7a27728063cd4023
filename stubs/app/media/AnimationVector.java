package app.media;

/** Compose runtime stand-in: an animation vector of a fixed number of float components. */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract AnimationVector newZero();

    public abstract void reset();

    public abstract void set(int index, float value);
}
