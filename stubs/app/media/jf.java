package app.media;

/** Compose runtime stand-in: the composer interface under its shortened name (see Marker5; ComposerImpl is the one class). */
public interface jf {
}
