package app.media;

/** Base of the collection helper classes; adds nothing. */
public abstract class CollectionBase {
}
