/*
 * Keeps keys and values at matching indexes of two arrays, and size counts the filled slots from
 * index 0.
 */
package app.media;

/** A map kept as two parallel arrays of keys and values, read by index. */
public class MapContainer {
    public int size;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object setValueAt(int index, Object value) {
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        // Shifts each entry after index one slot to the left, so index must be below size. With
        // size 3 and index 0, two entries move.
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        // Nulls the last slot, which still held a copy of the final entry after the shift.
        keys[size] = null;
        values[size] = null;
        return old;
    }
}
