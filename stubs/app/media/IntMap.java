package app.media;

/** androidx collection stand-in: a map of int keys kept sorted in keys, with values beside them; size entries used. */
public final class IntMap {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntMap(int capacity) {
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }
}
