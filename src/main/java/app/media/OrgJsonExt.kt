package app.media

import org.json.JSONArray
import org.json.JSONObject

/** The first of [keys] holding non-blank text; JSON null counts as missing. */
fun JSONObject.optText(vararg keys: String): String? {
    for (key in keys) {
        if (isNull(key)) continue
        val value = optString(key)
        if (value.isNotBlank()) return value
    }
    return null
}

/** The objects of this array; other entries are skipped. */
fun JSONArray.toObjectList(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

/** This text as a JSON object, or null when it is not one. */
fun String.toObject(): JSONObject? = try { JSONObject(this) } catch (e: Exception) { null }
