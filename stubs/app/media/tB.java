package app.media;

/** Marker of a mutable list view (Kotlin's mutable-list marker). */
public interface tB {
}
