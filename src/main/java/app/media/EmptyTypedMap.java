package app.media;

/**
 * Keys must be LocalKey and values LocalValue. Other types are treated as absent instead of
 * failing a cast.
 */
public final class EmptyTypedMap extends PersistentMap implements CompositionLocalMap {
    /**
     * Shared instance with size 0.
     */
    public static final EmptyTypedMap EMPTY = new EmptyTypedMap(D90.e, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof LocalKey) {
            return super.containsKey((LocalKey) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof LocalValue) {
            return super.containsValue((LocalValue) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof LocalKey) {
            return (LocalValue) super.get((LocalKey) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of another type returns the given default unchanged.
        if (obj instanceof LocalKey) {
            return (LocalValue) super.getOrDefault((LocalKey) obj, (LocalValue) obj2);
        }
        return obj2;
    }

    public EmptyTypedMap(D90 node, int size) {
        super(node, size);
    }
}
