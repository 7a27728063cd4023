package app.media;

import java.util.HashMap;

/** A map from int keys to objects (the runtime's int-object map). */
public final class IntKeyMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public synchronized Object get(int key) {
        return map.get(key);
    }

    public synchronized void set(int key, Object value) {
        map.put(key, value);
    }
}
