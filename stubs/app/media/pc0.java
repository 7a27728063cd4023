package app.media;

/** Compose runtime stand-in: the holder of a composition local's value in a persistent locals map. */
public interface pc0 {
}
