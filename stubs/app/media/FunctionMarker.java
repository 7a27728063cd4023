package app.media;

/** Marker of the app's function interfaces of fixed arity. */
public interface FunctionMarker {
}
