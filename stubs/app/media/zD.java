package app.media;

/**
 * Compose runtime stand-in: a lazy layout's item provider (its shortened name): the item count
 * (a), the index of a key (b), the key (c) and content type (d) of an index, and an item's content
 * (e).
 */
public interface zD {
    int a();

    int b(Object key);

    Object c(int index);

    Object d(int index);

    void e(int index, Object key, jf composer, int changed);
}
