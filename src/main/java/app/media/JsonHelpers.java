package app.media;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * R8 merged these: observable states and node setters of the Compose runtime stand-in, and the
 * readers of the provider's JSON answers (kotlinx.serialization.json elements).
 */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    public static <T> ObservableValue<T> createState(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    public static <T> ObservableValue<T> createPref(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    public static <T> ObservableValue<T> mutableStateOf(T value, Object policy) {
        return new ObservableValue<>(value);
    }

    public static ObservableValue<Object> createDerived(Object compute) {
        return new ObservableValue<>(compute, true);
    }

    public static void set(Object value, Marker5 composer, ComposeSetter setter) {
        ((ComposerImpl) composer).apply(value, setter);
    }

    public static void setNodeValue(Object value, Marker5 composer, ComposeSetter setter) {
        ((ComposerImpl) composer).apply(value, setter);
    }

    public static Resources resources(Marker5 composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getResources();
    }

    /** The text of a string or number field; null when it is missing, null, blank or not a value. */
    public static String getString(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        if (!(e instanceof JsonPrimitive) || e == kotlinx.serialization.json.JsonNull.INSTANCE) {
            return null;
        }
        String text = ((JsonPrimitive) e).getContent();
        return text.trim().isEmpty() ? null : text;
    }

    public static Integer getInt(JsonObject obj, String key) {
        Long value = getLong(obj, key);
        return value == null ? null : value.intValue();
    }

    /** A whole number field, given as a number or as text (a fraction is cut). */
    public static Long getLong(JsonObject obj, String key) {
        String text = getString(obj, key);
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    public static JsonObject getObject(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e instanceof JsonObject ? (JsonObject) e : null;
    }

    public static JsonArray getArray(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e instanceof JsonArray ? (JsonArray) e : null;
    }

    /** The items of an array, or the values of an object keyed by index; nothing otherwise. */
    public static List<JsonElement> asArray(JsonElement e) {
        if (e instanceof JsonArray) {
            return (JsonArray) e;
        }
        if (e instanceof JsonObject) {
            return new ArrayList<>(((JsonObject) e).values());
        }
        return new ArrayList<>();
    }

    /** The first backdrop picture: backdrop_path is a list of addresses or one address. */
    public static String getBackdrop(JsonObject info) {
        JsonArray list = getArray(info, "backdrop_path");
        if (list != null) {
            for (JsonElement e : list) {
                if (e instanceof JsonPrimitive && e != kotlinx.serialization.json.JsonNull.INSTANCE
                        && !((JsonPrimitive) e).getContent().trim().isEmpty()) {
                    return ((JsonPrimitive) e).getContent();
                }
            }
            return null;
        }
        return getString(info, "backdrop_path");
    }

    /** The video id of a trailer given as an id or as a watch, short or embed address. */
    public static String youtubeUrl(String trailer) {
        if (trailer == null || trailer.trim().isEmpty()) {
            return null;
        }
        String t = trailer.trim();
        int v = t.indexOf("v=");
        if (v >= 0) {
            t = t.substring(v + 2);
        } else if (t.contains("/")) {
            t = t.substring(t.lastIndexOf('/') + 1);
        }
        int end = t.indexOf('&') >= 0 ? t.indexOf('&') : t.indexOf('?');
        t = end >= 0 ? t.substring(0, end) : t;
        return t.isEmpty() ? null : t;
    }
}
