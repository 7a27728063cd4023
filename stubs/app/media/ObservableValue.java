package app.media;

import java.util.Objects;

/**
 * Compose runtime stand-in: the observable state. It holds a value; a write of a different value
 * schedules one recomposition of the content on the main looper. A derived state computes its
 * value from a function on each read.
 */
public class ObservableValue<T> implements PrefToggle<T> {
    private volatile T value;
    private final Object compute;

    public ObservableValue(T value) {
        this.value = value;
        this.compute = null;
    }

    /** A derived state: its value is compute's result. */
    public ObservableValue(Object compute, boolean derived) {
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return compute != null ? (T) ContentLambda.call0(compute) : value;
    }

    @Override
    public void setValue(T value) {
        T old = this.value;
        this.value = value;
        if (!Objects.equals(old, value)) {
            Snapshots.changed(this);
        }
    }

    @Override
    public String toString() {
        return "State(" + getValue() + ")";
    }
}
