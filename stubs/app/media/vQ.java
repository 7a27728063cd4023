package app.media;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map: c its root, d its size; a gives a new map with one more or changed entry. */
public class vQ extends AbstractMap<Object, Object> {
    public static final vQ f = new vQ(D90.EMPTY, 0);
    public final D90 c;
    public final int d;

    public vQ(D90 root, int size) {
        this.c = root;
        this.d = size;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return c.entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return c.entries.get(key);
    }

    public vQ a(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(c.entries);
        boolean added = !copy.containsKey(key);
        copy.put(key, value);
        return new vQ(new D90(copy), added ? d + 1 : d);
    }
}
