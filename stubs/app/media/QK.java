package app.media;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/** A growable array (the runtime's mutable vector) under its shortened name: c holds the items, f counts them. */
public final class QK {
    public Object[] c;
    public int f;

    /**
     * Unlike the runtime's MutableVector, which takes its size along with the content, f starts at
     * zero here whatever the array holds.
     */
    public QK(Object[] content) {
        this.c = content;
    }

    private void ensure(int size) {
        if (c.length < size) {
            c = Arrays.copyOf(c, Math.max(size, c.length * 2));
        }
    }

    /** add(index, element) */
    public void a(int index, Object element) {
        ensure(f + 1);
        System.arraycopy(c, index, c, index + 1, f - index);
        c[index] = element;
        f++;
    }

    /** add(element) */
    public boolean b(Object element) {
        ensure(f + 1);
        c[f++] = element;
        return true;
    }

    /** addAll(index, elements) */
    public boolean e(int index, Collection<?> elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int n = elements.size();
        ensure(f + n);
        System.arraycopy(c, index, c, index + n, f - index);
        for (Object e : elements) {
            c[index++] = e;
        }
        f += n;
        return true;
    }

    /** clear() */
    public void g() {
        Arrays.fill(c, 0, f, null);
        f = 0;
    }

    /** contains(element) */
    public boolean h(Object element) {
        return j(element) >= 0;
    }

    /** indexOf(element) */
    public int j(Object element) {
        for (int i = 0; i < f; i++) {
            if (Objects.equals(c[i], element)) {
                return i;
            }
        }
        return -1;
    }

    /** isEmpty() */
    public boolean k() {
        return f == 0;
    }

    /** isNotEmpty() */
    public boolean l() {
        return f != 0;
    }

    /** remove(element) */
    public boolean m(Object element) {
        int i = j(element);
        if (i < 0) {
            return false;
        }
        n(i);
        return true;
    }

    /** removeAt(index) */
    public Object n(int index) {
        Object old = c[index];
        System.arraycopy(c, index + 1, c, index, f - index - 1);
        c[--f] = null;
        return old;
    }
}
