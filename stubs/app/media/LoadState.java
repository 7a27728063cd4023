package app.media;

/** The state of a value being loaded (its kinds implement it). */
public interface LoadState {
}
