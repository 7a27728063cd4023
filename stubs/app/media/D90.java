package app.media;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Compose runtime stand-in: the root of a persistent composition-locals map; here one unmodifiable map, replaced on each change. */
public final class D90 {
    public static final D90 EMPTY = new D90(new HashMap<>());

    public final Map<Object, Object> entries;

    public D90(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
