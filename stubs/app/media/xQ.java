package app.media;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Compose runtime stand-in: the builder of a persistent map. It reads from root d; a change puts a
 * new root in d (the old one, shared with built maps, stays as it was), the size in i, and counts
 * in modCount. A copy keeps the order of its entries, so an iterator can find its place again.
 */
public abstract class xQ extends AbstractMap<Object, Object> {
    public Lr c;
    public D90 d = D90.EMPTY;
    public int i;
    public int modCount;

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return d.entries.entrySet();
    }

    @Override
    public boolean containsKey(Object key) {
        return d.entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return d.entries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(d.entries);
        Object old = copy.put(key, value);
        d = new D90(copy);
        i = copy.size();
        modCount++;
        return old;
    }

    @Override
    public Object remove(Object key) {
        if (!d.entries.containsKey(key)) {
            return null;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(d.entries);
        Object old = copy.remove(key);
        d = new D90(copy);
        i = copy.size();
        modCount++;
        return old;
    }
}
