package app.media;

/** Compose runtime stand-in: the outline a shape gives for a size (rectangle, rounded or a path). */
public abstract class Shape {
}
