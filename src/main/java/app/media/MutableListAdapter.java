/*
 * Exposes a QK as a java.util.List that Kotlin treats as mutable. Most calls are forwarded to QK
 * methods. get, set, lastIndexOf and retainAll instead work on QK's array c and on f, which size
 * returns. Iterators are PK objects and sublists are OK objects, both wrapping this adapter.
 */
package app.media;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableList;

public final class MutableListAdapter implements List, KMutableList {
    public final QK list;

    public MutableListAdapter(QK list) {
        this.list = list;
    }

    @Override
    public final boolean add(Object obj) {
        this.list.b(obj);
        // Always returns true, whatever b does.
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.a(i, obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        QK qk = this.list;
        // Inserts at index f, the current size, so the collection is added at the end.
        return qk.e(qk.f, collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.list.e(i, collection);
    }

    @Override
    public final void clear() {
        this.list.g();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.list.h(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        QK qk = this.list;
        qk.getClass();
        // Stops at the first element that h reports absent; an empty collection returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!qk.h(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        oI.k(this, i);
        // c[i] is read directly after oI.k has been called with the index.
        return this.list.c[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return this.list.j(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.k();
    }

    @Override
    public final Iterator iterator() {
        return new PK(this, 0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        QK qk = this.list;
        int i = qk.f;

        if (i > 0) {
            // walks from the last element towards the first
            for (int idx = i - 1; ; idx--) {
                if (gA.M(obj, qk.c[idx])) {
                    return idx;
                }
                if (idx == 0) {
                    break;
                }
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        // The no-argument form starts at 0, just like iterator().
        return new PK(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new PK(this, i);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.list.m(obj);
    }

    @Override
    public final Object remove(int i) {
        oI.k(this, i);
        return this.list.n(i);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        QK qk = this.list;
        qk.getClass();

        // An empty collection returns false at once, without touching the list.
        if (collection.isEmpty()) {
            return false;
        }

        int i = qk.f;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // m is called once per element of the collection. The result is true when f shrank,
            // meaning at least one element was removed.
            qk.m(it.next());
        }

        return i != qk.f;
    }

    @Override
    public final boolean retainAll(Collection other) {
        QK qk = this.list;
        int i = qk.f;

        // The loop runs backwards, so removing at idx never shifts the lower indices still to be
        // checked. For example, keeping {a} in [a, b, c] removes c, then b, and returns true.
        for (int idx = i - 1; -1 < idx; idx--) {
            Object element = qk.c[idx];
            if (!other.contains(element)) {
                qk.n(idx);
            }
        }

        return i != qk.f;
    }

    @Override
    public final Object set(int i, Object obj) {
        oI.k(this, i);

        // The slot in c is written directly, with no QK call, and the previous value is returned.
        Object[] elements = this.list.c;
        Object prev = elements[i];
        elements[i] = obj;
        return prev;
    }

    @Override
    public final int size() {
        return this.list.f;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // oI.l is called with both bounds before the OK view is created over this adapter.
        oI.l(this, fromIndex, toIndex);
        return new OK(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return SI.b0(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return SI.c0(this, objArr);
    }
}
