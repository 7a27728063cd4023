package app.media;

/** Compose runtime stand-in: a growable vector of objects over an array. */
public final class Buffer2 {
    public Object[] content;
    public int size;

    public Buffer2(Object[] initial) {
        this.content = initial;
    }

    public Buffer2(int capacity) {
        this.content = new Object[capacity];
    }
}
