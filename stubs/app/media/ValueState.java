package app.media;

/** Compose runtime stand-in: a state that is read (State). */
public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
