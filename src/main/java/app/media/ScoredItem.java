package app.media;

/** An item whose collected values (its score among them) SortComparator orders by. */
public class ScoredItem {
    public AttachScope scope;
}
