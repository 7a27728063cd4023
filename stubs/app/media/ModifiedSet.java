package app.media;

import java.util.LinkedHashSet;

/** Compose runtime stand-in: the states a snapshot wrote. */
public final class ModifiedSet {
    public final LinkedHashSet<Object> states = new LinkedHashSet<>();
    public int size;

    public void add(Object state) {
        states.add(state);
        // Direct edits to states leave size stale.
        size = states.size();
    }

    public void addAll(ModifiedSet other) {
        states.addAll(other.states);
        size = states.size();
    }
}
