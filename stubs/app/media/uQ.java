package app.media;

/** Compose runtime stand-in: the composition locals map under its shortened name. */
public interface uQ {
}
