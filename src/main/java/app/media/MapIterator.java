/*
 * Iterates a MapContainer by index and also serves as the Map.Entry for the current position, so
 * next returns the iterator itself. next sets valid and remove clears it; the entry methods throw
 * IllegalStateException while valid is false. end holds the last index and drops by one on each
 * removal, so iteration stays in step with the shrinking container.
 */
package app.media;

import app.media.gA;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator, Map.Entry {
    public final MapContainer map;
    public boolean valid;
    public int end;
    /**
     * index starts at -1, so the first next moves to index 0.
     */
    public int index = -1;

    public MapIterator(MapContainer mapContainer) {
        this.map = mapContainer;
        // end is size-1, read once at construction; an empty container gives -1, so hasNext is
        // false from the start.
        this.end = mapContainer.size - 1;
    }

    public final boolean equals(Object obj) {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            int i = this.index;
            MapContainer mapContainer = this.map;
            // The entry counts as equal when both its key and its value match the container's key
            // and value at the current index.
            if (gA.M(key, mapContainer.keyAt(i)) && gA.M(entry.getValue(), mapContainer.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.keyAt(this.index);
    }

    public final Object getValue() {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.valueAt(this.index);
    }

    public final boolean hasNext() {
        return this.index < this.end;
    }

    public final int hashCode() {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        int i = this.index;
        MapContainer mapContainer = this.map;
        Object keyAt = mapContainer.keyAt(i);
        Object valueAt = mapContainer.valueAt(this.index);
        // Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counting as
        // 0.
        return (valueAt != null ? valueAt.hashCode() : 0) ^ (keyAt == null ? 0 : keyAt.hashCode());
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.valid = true;
        // The returned entry is this live iterator, not a snapshot, so a kept reference follows
        // later calls to next.
        return this;
    }

    public final void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        // After removeAt, the next entry moves down into this index, so index and end both step
        // back. For example, index 2 and end 4 become 1 and 3, and the following next returns the
        // moved entry at 2.
        this.map.removeAt(this.index);
        this.index--;
        this.end--;
        // Clearing valid makes a second remove, or any entry access, throw until next is called
        // again.
        this.valid = false;
    }

    public final Object setValue(Object obj) {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        // Writes the value straight into the container at the current index and returns whatever
        // setValueAt returns.
        return this.map.setValueAt(this.index, obj);
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
