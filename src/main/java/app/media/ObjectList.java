/*
 * Growable array list of objects that supports lookup, removal, equality, hashing and a bracketed
 * string form. Elements occupy elements[0, size). add grows the capacity by half when the array is
 * full. indexOf matches with equals, or by a null check for a null argument. remove shifts the
 * tail left and nulls the slot it frees.
 */
package app.media;

import java.util.Arrays;

public final class ObjectList {
    public int size;
    /**
     * Starts with capacity 16; only the first size slots hold elements.
     */
    public Object[] elements = new Object[16];

    public final void add(Object obj) {
        int newSize = this.size + 1;
        Object[] current = this.elements;
        if (current.length < newSize) {
            // New capacity is the larger of the needed size and 1.5 times the current length; for
            // example, 16 grows to 24.
            Object[] grown = Arrays.copyOf(current, Math.max(newSize, (current.length * 3) / 2));
            this.elements = grown;
        }
        Object[] target = this.elements;
        int index = this.size;
        target[index] = obj;
        this.size = index + 1;
    }

    public final int indexOf(Object obj) {
        int index = 0;
        if (obj == null) {
            Object[] items = this.elements;
            int count = this.size;
            while (index < count) {
                if (items[index] == null) {
                    return index;
                }
                index++;
            }
        } else {
            Object[] items = this.elements;
            int count = this.size;
            while (index < count) {
                if (obj.equals(items[index])) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * Removes the first element equal to the marker; an absent marker leaves the list unchanged.
     */
    public final void remove(Marker4 marker) {
        int index = indexOf(marker);
        if (index < 0) {
            return;
        }
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(Formatting.startBuilder("Index ", index, " must be in 0..").append(this.size - 1).toString());
        }
        Object[] items = this.elements;
        Object removed = items[index];
        int count = this.size;
        // Shifts the elements after index one place left unless the last element is the one
        // removed; removing index 1 from [a, b, c] leaves [a, c].
        if (index != count - 1) {
            kotlin.collections.ArraysKt.copyInto(items, items, index, index + 1, count);
        }
        int last = this.size - 1;
        this.size = last;
        // Nulls the freed last slot so the array holds no stale reference beyond size.
        items[last] = null;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectList) {
            ObjectList otherList = (ObjectList) other;
            int otherSize = otherList.size;
            int ownSize = this.size;
            if (otherSize == ownSize) {
                Object[] items = this.elements;
                Object[] otherItems = otherList.elements;
                // Compares positions 0 until size with null-aware equality, so capacity is ignored
                // and two empty lists are equal.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, ownSize);
                int first = range.getFirst();
                int last = range.getLast();
                if (first <= last) {
                    for (; LangUtil.areEqual(items[first], otherItems[first]); first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object[] items = this.elements;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            Object obj = items[index];
            // Sums 31 times each element's hash, with null counting as zero, so element order does
            // not change the result.
            hash += (obj != null ? obj.hashCode() : 0) * 31;
        }
        return hash;
    }

    @Override
    public String toString() {
        ElementFormatter formatter = new ElementFormatter(this, 22);
        StringBuilder sb = new StringBuilder("[");
        Object[] items = this.elements;
        int count = this.size;
        int index = 0;
        while (true) {
            if (index >= count) {
                sb.append((CharSequence) "]");
                break;
            }
            Object obj = items[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            // Each element is rendered by the formatter and separated by a comma and space, giving
            // for example [a, b].
            sb.append((CharSequence) formatter.format(obj));
            index++;
        }
        return sb.toString();
    }
}
