package app.media;

import java.util.Map;

/**
 * A {@link JsonNode} under the name the code that builds one from a map uses.
 */
public final class JsonObject extends JsonNode {
    @SuppressWarnings("unchecked")
    public JsonObject(Map content) {
        super(content);
    }
}
