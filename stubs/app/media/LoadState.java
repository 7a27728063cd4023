package app.media;

/** The state of a value being loaded (its kinds are subclasses). */
public abstract class LoadState {
}
