package app.media;

import java.util.Arrays;

/**
 * A set of nodes in the runtime's scatter-set layout, which the focus pass walks directly: keys
 * holds the items, metadata one control byte per slot (below 128 full, 128 empty, 255 the
 * sentinel after the last slot). Items fill the slots in order.
 */
public final class NodeSet {
    public Object[] keys;
    public long[] metadata;
    private int size;

    public NodeSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new Object[capacity];
        metadata = new long[((capacity + 15) & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        int shift = (capacity & 7) << 3;
        metadata[capacity >> 3] |= 0xFFL << shift;
    }

    public boolean add(Object node) {
        if (contains(node)) {
            return false;
        }
        if (size == keys.length) {
            Object[] old = keys;
            allocate(old.length * 2 + 1);
            size = 0;
            for (Object o : old) {
                put(o);
            }
        }
        put(node);
        return true;
    }

    private void put(Object node) {
        int i = size++;
        keys[i] = node;
        int shift = (i & 7) << 3;
        metadata[i >> 3] &= ~(0xFFL << shift);
    }

    public boolean contains(Object node) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(node)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        allocate(keys.length);
        size = 0;
    }
}
