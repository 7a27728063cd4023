package app.media;

/** Compose foundation stand-in: the default beyond-bounds layout (lays nothing out here). */
public final class LazyBoundsDefault {
}
