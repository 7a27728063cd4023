/*
 * Unlike Kotlin's EmptyList, this list is neither RandomAccess nor Serializable.
 */
package app.media;

import java.util.AbstractList;

/** The shared empty list. */
public final class EmptyCollection extends AbstractList<Object> {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
