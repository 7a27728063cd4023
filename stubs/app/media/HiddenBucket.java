package app.media;

/** RecyclerView stand-in: the bits of the hidden children by index (ChildHelper's bucket); remove shifts the later bits down. */
public final class HiddenBucket {
    private long bits;

    public boolean get(int index) {
        return (bits & (1L << index)) != 0;
    }

    public void set(int index) {
        bits |= 1L << index;
    }

    public boolean remove(int index) {
        boolean was = get(index);
        long below = bits & ((1L << index) - 1);
        bits = below | ((bits >>> (index + 1)) << index);
        return was;
    }
}
