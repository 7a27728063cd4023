package androidx.compose.runtime;

/** Compose runtime stand-in: a state that can be written; a write recomposes the content. */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
