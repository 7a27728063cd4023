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

    /** This root without key (hash and shift place it in a trie; a copied map needs neither): itself if absent, null if emptied. */
    public D90 v(int hash, Object key, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new D90(copy);
    }
}
