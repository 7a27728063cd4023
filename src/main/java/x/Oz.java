/*
 * Int iterator over an inclusive arithmetic range from a start to last by a signed step; next()
 * boxes the result of nextInt, and remove always throws.
 */
package x;

import app.media.ResetableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Oz implements Iterator, ResetableIterator
{
    public final int step;
    public int current;
    public boolean hasMore;
    public final int last;
    
    public Oz(final int n, final int last, final int step) {
        this.step = step;
        this.last = last;
        final boolean b = true;
        boolean s;
        // An empty range, such as start 5 and last 3 with a positive step, begins with hasMore
        // false and current set to last.
        if (step > 0) {
            s = (n <= last && b);
        }
        else {
            s = (n >= last && b);
        }
        this.hasMore = s;
        int r;
        if (!s) {
            r = last;
        }
        else {
            r = n;
        }
        this.current = r;
    }
    
    public final int nextInt() {
        final int i = this.current;
        // Iteration ends only when current equals last exactly: (1, 7, 3) yields 1, 4 and 7, and a
        // further call throws NoSuchElementException.
        if (i == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        else {
            this.current = this.step + i;
        }
        return i;
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
    
    @Override
    public final Object next() {
        return this.nextInt();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
