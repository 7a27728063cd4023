package app.media;

/** Kotlin's marker of a read-only iterator written in Java, under its shortened name. */
public interface ResetableIterator extends kotlin.jvm.internal.markers.KMappedMarker {
}
