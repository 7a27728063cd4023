package app.media;

import java.util.ArrayList;

/** A lifecycle, belonging to its owner (a lifecycle registry such as StreamState extends it). */
public abstract class AbstractBuffer implements GE.Lifecycle {
    public final Reader owner;

    /** The observers added, each once, in the order they came. */
    public final ArrayList<Object> observers = new ArrayList<>();

    protected AbstractBuffer(Reader owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void b(Object observer) {
        observers.remove(observer);
    }
}
