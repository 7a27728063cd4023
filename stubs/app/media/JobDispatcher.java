package app.media;

/** Compose UI stand-in: the owner that layout nodes are attached to (the host view). */
public interface JobDispatcher {
}
