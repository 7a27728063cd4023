package app.media;

/** A track's score; the best of a group is the greatest. */
public abstract class Score implements Comparable<Score> {
}
