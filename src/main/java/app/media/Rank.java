package app.media;

/** A track's rank among the tracks of its group. */
public abstract class Rank implements Comparable<Rank> {
}
