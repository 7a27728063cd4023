package app.media;

/** A marker interface with no members. */
public interface ListMarker {
}
