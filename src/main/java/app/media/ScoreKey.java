package app.media;

/** The key a value is collected under. */
public final class ScoreKey {
}
