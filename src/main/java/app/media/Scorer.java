package app.media;

/** Gives an item a score; ComparatorAdapter sorts higher scores first. */
public interface Scorer {
    int score(Object item);
}
