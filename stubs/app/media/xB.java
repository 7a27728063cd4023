package app.media;

/** Compose semantics stand-in: a property reference. */
public interface xB {
}
