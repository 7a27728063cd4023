package app.media;

import java.util.Map;

/** kotlinx immutable-collections stand-in part: an entry of a persistent map; its value is kept by the subclass. */
public abstract class MapEntryBase implements Map.Entry {
    public final Object key;

    public MapEntryBase(Object key, Object value) {
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return key;
    }
}
