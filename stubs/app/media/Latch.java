package app.media;

import java.util.ArrayList;

/**
 * Compose runtime stand-in: the latch of a pausable frame clock. It starts closed (the clock
 * paused until its owner starts); opening it resumes the continuations in awaiting, and spare is
 * the empty list swapped in for them.
 */
public final class Latch {
    public final Object lock = new Object();
    public ArrayList<Resumable> awaiting = new ArrayList<>();
    public ArrayList<Resumable> spare = new ArrayList<>();
    public boolean open;

    public boolean isOpen() {
        synchronized (lock) {
            return open;
        }
    }
}
