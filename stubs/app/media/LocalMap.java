package app.media;

/** Compose runtime stand-in: the composition locals map under another name. */
public interface LocalMap {
}
