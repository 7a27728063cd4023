/*
 * Narrows the inherited lookups to LocalKey keys and pc0 values, answering false, null or the
 * caller's default for anything else, and offers one shared empty instance built from D90.EMPTY
 * with size 0.
 */
package app.media;

/**
 * Keys must be LocalKey and values pc0 holders. Other types are treated as absent instead of
 * failing a cast.
 */
public final class EmptyTypedMap extends vQ implements uQ {
    public static final EmptyTypedMap EMPTY = new EmptyTypedMap(D90.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof LocalKey) {
            return super.containsKey((LocalKey) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof pc0) {
            return super.containsValue((pc0) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof LocalKey) {
            return (pc0) super.get((LocalKey) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof LocalKey) {
            // For a LocalKey key the default is cast to pc0, so a non-null default of another type
            // throws ClassCastException here; for any other key the default is returned as is.
            return (pc0) super.getOrDefault((LocalKey) obj, (pc0) obj2);
        }
        return obj2;
    }

    public EmptyTypedMap(D90 node, int size) {
        super(node, size);
    }
}
