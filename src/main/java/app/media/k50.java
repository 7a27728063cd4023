package app.media;

import org.json.JSONObject;

/** Writes a string as a quoted JSON string. */
public final class k50 {
    private k50() {
    }

    public static void a(String value, StringBuilder builder) {
        builder.append(JSONObject.quote(value));
    }
}
