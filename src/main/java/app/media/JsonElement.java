package app.media;

/**
 * A JSON value of the app's own tree: an object, an array or a primitive.
 */
public abstract class JsonElement {
}
