package app.media;

/**
 * Something that can be drawn, such as a loaded image; the Compose stand-in draws nothing.
 */
public abstract class Painter {
}
