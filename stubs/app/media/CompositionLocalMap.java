package app.media;

import java.util.HashMap;

/**
 * Compose runtime stand-in: the composition locals seen at one point of the tree. A key not
 * provided gives its default (LocalKey), or null.
 */
public final class CompositionLocalMap implements uQ, LocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<Object, Object> values;

    private CompositionLocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    public CompositionLocalMap with(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new CompositionLocalMap(copy);
    }

    public Object get(Object key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key instanceof LocalKey ? ((LocalKey) key).defaultValue() : null;
    }
}
