package app.media;

/** Compose runtime stand-in: an int state under another name. */
public interface IntValueState extends androidx.compose.runtime.MutableIntState {
}
