package app.media;

import java.util.Map;

/**
 * kotlinx immutable-collections stand-in part: a cursor over one node of a persistent map. buffer
 * holds the node's keys and values in turn; index is that of the key under the cursor.
 */
public class TrieNodeIterator {
    public Object[] buffer = new Object[0];
    public int index;

    /** Puts the cursor on the first entry of node. */
    public final void reset(D90 node) {
        Object[] entries = new Object[node.entries.size() * 2];
        int i = 0;
        for (Map.Entry<Object, Object> entry : node.entries.entrySet()) {
            entries[i++] = entry.getKey();
            entries[i++] = entry.getValue();
        }
        buffer = entries;
        index = 0;
    }

    public final boolean hasNextKey() {
        return index < buffer.length;
    }
}
