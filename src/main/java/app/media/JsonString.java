package app.media;

import org.json.JSONObject;

/**
 * A JSON primitive: a string, number, boolean or null, kept as its text.
 */
public abstract class JsonString extends JsonElement {
    /** The text of the value; null for JSON null. */
    public abstract String content();

    public abstract boolean isString();

    @Override
    public final String toString() {
        String content = content();
        return content == null ? "null" : isString() ? JSONObject.quote(content) : content;
    }
}
