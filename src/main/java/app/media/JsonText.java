package app.media;

/**
 * Builds and reads JSON primitives of the app's own tree.
 */
public final class JsonText {
    private JsonText() {
    }

    /** The text as a JSON string; null gives JSON null. */
    public static JsonValue of(String text) {
        return new JsonValue(text, text != null);
    }

    public static JsonValue wrap(String text) {
        return of(text);
    }

    /** The primitive's text, or null for JSON null. */
    public static String contentOrNull(JsonString primitive) {
        return primitive.content();
    }

    /** The primitive's text, "null" for JSON null. */
    public static String contentOf(JsonString primitive) {
        String content = primitive.content();
        return content == null ? "null" : content;
    }

    /** The element as a primitive; an object or array throws IllegalArgumentException. */
    public static JsonString primitiveOf(JsonElement element) {
        if (element instanceof JsonString) {
            return (JsonString) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonPrimitive");
    }
}
