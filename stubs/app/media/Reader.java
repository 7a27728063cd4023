package app.media;

/** Lifecycle owner stand-in under the name the lifecycle registry (StreamState) gives its owner. */
public interface Reader extends GE {
}
