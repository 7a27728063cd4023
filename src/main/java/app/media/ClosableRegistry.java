/*
 * Bundles a pool, an insertion-ordered tag map and key set, and a volatile closed flag that other
 * threads can see.
 */
package app.media;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
    public final DelegatingListener pool    = new DelegatingListener(24);
    public final LinkedHashMap      tags    = new LinkedHashMap();
    public final LinkedHashSet      keys    = new LinkedHashSet();
    public volatile boolean         closed  = false;

    /**
     * A null argument is ignored, and any exception from close is rethrown wrapped in
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
