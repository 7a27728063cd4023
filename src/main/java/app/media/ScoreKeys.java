package app.media;

/** The key of an item's score. */
public final class ScoreKeys {
    public static final ScoreKey SCORE = new ScoreKey();

    private ScoreKeys() {
    }
}
