package app.media;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON object of the app's own tree: its members in order.
 */
public class JsonNode extends JsonElement {
    public final Map<String, JsonElement> content;

    public JsonNode(Map<String, JsonElement> content) {
        this.content = content;
    }

    /** The member's value, or null when the key is missing. */
    public final Object get(String key) {
        return content.get(key);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        Iterator<Map.Entry<String, JsonElement>> it = content.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, JsonElement> entry = it.next();
            sb.append(JSONObject.quote(entry.getKey())).append(':').append(entry.getValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }
}
