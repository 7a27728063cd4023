/*
 * Abstract list whose size() and remove(int) are final and forward to the abstract getSize and
 * removeAt, so subclasses provide size and removal through those two methods only.
 */
package app.media;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, ListMarker
{
    public AbstractIndexedList() {
    }

    /**
     * The int argument is ignored.
     */
    public AbstractIndexedList(final int n) {
    }

    public abstract int getSize();
    
    public abstract Object removeAt(final int p0);
    
    @Override
    public final Object remove(final int n) {
        return this.removeAt(n);
    }
    
    @Override
    public final int size() {
        return this.getSize();
    }
}
