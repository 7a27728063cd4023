package app.media;

/** An immutable set that keeps its insertion order. */
public abstract class GQ {
}
