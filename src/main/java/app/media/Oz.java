package app.media;

import java.util.Iterator;

/**
 * The iterator of an int range from 0: f tells whether a next value is there, a() gives it.
 */
public final class Oz implements Iterator<Integer> {
    private final int end;
    private int next;
    public boolean f;

    public Oz(int end) {
        this.end = end;
        this.f = end > 0;
    }

    public int a() {
        int value = next++;
        f = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return a();
    }
}
