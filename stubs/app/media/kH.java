package app.media;

import android.util.LruCache;

/** androidx.core stand-in: a cache that drops the least recently used entries (LruCache). */
public final class kH extends LruCache<Object, Object> {
    public kH(int maxSize) {
        super(maxSize);
    }

    public Object g(Object key) {
        return get(key);
    }

    public Object k(Object key, Object value) {
        return put(key, value);
    }
}
