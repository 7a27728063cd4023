package app.media;

/** Compose runtime stand-in: a state that is written (MutableState). */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, ValueState<T> {
}
