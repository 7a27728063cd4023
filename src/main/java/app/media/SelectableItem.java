package app.media;

/** An item a SelectionListener is told of when it is chosen. */
public interface SelectableItem {
}
