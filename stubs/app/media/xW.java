package app.media;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Two roles R8 merged into one class: a request body of bytes, handed on to OkHttp (made by
 * DelegatingListener.toRequestBody), and a lazy layout's map between item keys and indices
 * (LazyItemProvider).
 */
public final class xW extends RequestBody {
    public final MediaTypes mediaType;
    public final int length;
    public final byte[] bytes;
    public final int offset;
    private final Object[] keysByIndex;
    private final Map<Object, Integer> indexOfKey = new HashMap<>();

    public xW(MediaTypes mediaType, int length, byte[] bytes, int offset) {
        this.mediaType = mediaType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
        this.keysByIndex = new Object[0];
    }

    /** The key map of items whose keys are given in index order. */
    public xW(Object[] keys) {
        this.mediaType = null;
        this.length = 0;
        this.bytes = new byte[0];
        this.offset = 0;
        this.keysByIndex = keys;
        for (int i = 0; i < keys.length; i++) {
            indexOfKey.put(keys[i], i);
        }
    }

    @Override
    public MediaType contentType() {
        return mediaType == null ? null : mediaType.mediaType;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(bytes, offset, length);
    }

    /** The index of the item with this key, or -1. */
    public int b(Object key) {
        Integer index = indexOfKey.get(key);
        return index == null ? -1 : index;
    }

    /** The key of the item at this index, or null when there is none. */
    public Object k(int index) {
        return index >= 0 && index < keysByIndex.length ? keysByIndex[index] : null;
    }
}
