package app.media;

import org.json.JSONObject;

/** Writes a string as a quoted JSON string. */
public final class JsonStringQuoter {
    private JsonStringQuoter() {
    }

    public static void a(String value, StringBuilder builder) {
        builder.append(JSONObject.quote(value));
    }
}
