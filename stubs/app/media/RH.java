package app.media;

/** Compose runtime stand-in: a measure result (no measuring here, so it holds nothing). */
public interface RH {
}
