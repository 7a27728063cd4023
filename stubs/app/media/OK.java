package app.media;

import java.util.AbstractList;
import java.util.List;

/** A view of [fromIndex, toIndex) of a list; changes go through to the list. */
public final class OK extends AbstractList<Object> {
    private final List<Object> list;
    private final int from;
    private int to;

    @SuppressWarnings("unchecked")
    public OK(List<?> list, int fromIndex, int toIndex) {
        this.list = (List<Object>) list;
        this.from = fromIndex;
        this.to = toIndex;
    }

    @Override
    public Object get(int index) {
        oI.k(this, index);
        return list.get(from + index);
    }

    @Override
    public Object set(int index, Object element) {
        oI.k(this, index);
        return list.set(from + index, element);
    }

    @Override
    public void add(int index, Object element) {
        // Unlike List.subList, add checks no index, and changes made to the list outside the view
        // go undetected.
        list.add(from + index, element);
        to++;
    }

    @Override
    public Object remove(int index) {
        oI.k(this, index);
        to--;
        return list.remove(from + index);
    }

    @Override
    public int size() {
        return to - from;
    }
}
