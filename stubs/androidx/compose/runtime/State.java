package androidx.compose.runtime;

/** Compose runtime stand-in: a value that composition reads. */
public interface State<T> {
    T getValue();
}
