package app.media;

/** Compose runtime stand-in: a growable vector of objects over an array. */
public final class Buffer2 {
    public Object[] content;
    public int size;

    public Buffer2(Object[] initial) {
        this.content = initial;
    }

    public Buffer2(int capacity) {
        this.content = new Object[capacity];
    }

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
    }

    /** Removes the first element equal to the given one; false when there is none. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
